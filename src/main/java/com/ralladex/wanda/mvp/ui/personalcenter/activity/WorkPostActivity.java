/*
 * Lets the user add current-post entries, attach a work photo and a business photo to each, and
 * submit or cancel edits in one RecyclerView. initData starts with no entries and only the
 * add-button row; the providers call back here for image clicks, cancel, submit and add.
 * workPostList and workPostBackupList grow and shrink together, one backup per entry at the same
 * index. onImageClick records row, view and photo kind, then photoCallback stores the chosen path.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.WorkPostContentBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.AddButtonProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.WorkPostContentProvider;
import com.ralladex.wanda.utils.PhotoUtil;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class WorkPostActivity extends BaseActivity implements
		WorkPostContentProvider.ImageClickListener,
		WorkPostContentProvider.CancelListener,
		WorkPostContentProvider.SubmitListener,
		AddButtonProvider.OnAddClickListener {
	@BindView(R.id.app_head_content)
	TextView appHeadContent;
	@BindView(R.id.app_head_line)
	View appHeadLine;
	@BindView(R.id.app_head_right_txt)
	TextView appHeadRightTxt;

	@Override
	protected void initViews() {

	}

	@BindView(R.id.published_issues_recyclerview)
	RecyclerView publishedIssuesRecyclerview;

	MultiTypeAdapter adapter;

	Items items;
	LinearLayoutManager layoutManager;

	@Override
	protected int getLayoutId() {
		return R.layout.home_published_issues_activity;
	}

	@Override
	protected void initData() {
		PhotoUtil.initPhoto();
		appHeadContent.setText("当前岗位");
		workPostList = new ArrayList<>();
		workPostBackupList = new ArrayList<>();
		items = new Items();
		items.addAll(workPostList);
		// The String footer selects AddButtonProvider; with no header, adapter positions equal
		// list indexes, so with n entries the button sits at position n.
		items.add("1");
		adapter = new MultiTypeAdapter(items);
		adapter.register(WorkPostContentBean.class,
				new WorkPostContentProvider(this, this, this, this));
		adapter.register(String.class, new AddButtonProvider(this, this));
		layoutManager = new LinearLayoutManager(this);
		publishedIssuesRecyclerview.setLayoutManager(layoutManager);
		publishedIssuesRecyclerview.setAdapter(adapter);
	}

	@Override
	public void showError(ExceptionHandle.ResponeThrowable e) {

	}

	private int currentPosition;
	private ImageView currentImageView;

	/**
	 * Which photo the tap was for; photoCallback compares it with "work" and "business".
	 */
	private String photoType;

	@Override
	public void onImageClick(int position, ImageView imageView, String type) {
		currentPosition = position;
		currentImageView = imageView;
		photoType = type;
		com.luck.picture.lib.model.PictureConfig.getInstance().openPhoto(activity, photoCallback);
	}

	private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback photoCallback = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {

		@Override
		public void onSelectSuccess(LocalMedia localMedia) {
			// The compressed path is preferred; the original path is used when it is empty.
			String path = localMedia.getCompressPath();
			if (TextUtils.isEmpty(path)) {
				path = localMedia.getPath();
			}
			WorkPostContentBean workPostContentBean = workPostList.get(currentPosition);
			// A photoType other than these two, or an empty one, stores nothing, but the image
			// view still shows the picked photo.
			if (!TextUtils.isEmpty(photoType) && photoType.equals("work")) {
				workPostContentBean.setUniturl(path);
			} else if (!TextUtils.isEmpty(photoType) && photoType.equals("business")) {
				workPostContentBean.setBusinessurl(path);
			}
			ImageLoader.loadImage(activity, path, currentImageView);
		}

		@Override
		public void onSelectSuccess(List<LocalMedia> source) {

		}
	};

	private List<WorkPostContentBean> workPostList;
	// last submitted urls of each post, restored when editing is cancelled
	private List<WorkPostContentBean> workPostBackupList;

	@Override
	public void onCancel(int position) {
		WorkPostContentBean workPostContentBean = workPostList.get(position);
		// An entry with isexamine 0 has not been submitted, so cancel drops it from both lists and
		// the adapter; otherwise its photo paths go back to the last submitted ones.
		if (workPostContentBean.getIsexamine() == 0) {
			workPostList.remove(position);
			workPostBackupList.remove(position);
			items.remove(position);
			adapter.notifyItemRemoved(position);
		} else {
			WorkPostContentBean workPostContentBackupBean = workPostBackupList.get(position);
			workPostContentBean.setUniturl(workPostContentBackupBean.getUniturl());
			workPostContentBean.setBusinessurl(workPostContentBackupBean.getBusinessurl());
			adapter.notifyItemChanged(position);
			workPostContentBean.setEdit(true);
		}
	}

	@Override
	public void onAddClick(int position) {
		workPostList.add(new WorkPostContentBean());
		workPostBackupList.add(new WorkPostContentBean());
		// position is the button's position: with two entries it is 2, the new bean is at index 2,
		// and inserting there moves the button to 3.
		items.add(position, workPostList.get(position));
		adapter.notifyItemInserted(position);
	}

	@Override
	public void onSubmit(int position) {
		WorkPostContentBean workPostContentBean = workPostList.get(position);
		WorkPostContentBean workPostContentBackupBean = workPostBackupList.get(position);
		// Copying the current paths into the backup makes them the state a later cancel restores;
		// isexamine 1 marks the entry as submitted, so cancel no longer removes it.
		workPostContentBackupBean.setUniturl(workPostContentBean.getUniturl());
		workPostContentBackupBean.setBusinessurl(workPostContentBean.getBusinessurl());
		workPostContentBean.setEdit(true);
		workPostContentBean.setIsexamine(1);
		adapter.notifyItemChanged(position);
	}
}
