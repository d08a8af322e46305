/*
 * Shows a list of images as swipeable pages, opening at a chosen index. start packs the position
 * and the image list into the intent. initData reads them back, hands the list to
 * PhotoPagerAdapter and then moves the ViewPager to that page.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.news.adpater.PhotoPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片浏览
 */

public class PictureActivity extends BaseActivity {
	@BindView(R.id.vp_pictures)
	ViewPager vpPictures;

	private List<String> images;

	@Override
	protected void initViews() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_picture;
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		// A missing position falls back to 0, the first image.
		int position = intent.getIntExtra("position", 0);
		images = intent.getStringArrayListExtra("images");
		if (images == null || images.size() == 0) finish();
		vpPictures.setAdapter(new PhotoPagerAdapter(images, this));
		// Must come after setAdapter, because the pager has no pages to move to before an adapter
		// is set.
		vpPictures.setCurrentItem(position);
	}


	@Override
	public void showError(ExceptionHandle.ResponeThrowable throwable) {

	}

	public static void start(Context context, int position, ArrayList<String> images) {
		Intent intent = new Intent(context, PictureActivity.class);
		intent.putExtra("position", position);
		intent.putStringArrayListExtra("images", images);
		context.startActivity(intent);
	}
}
