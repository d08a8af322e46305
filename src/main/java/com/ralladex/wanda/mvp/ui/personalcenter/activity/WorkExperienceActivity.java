/*
 * Lets the user edit a list of work experience entries in one RecyclerView and go on to
 * PrizeAcitivity with the complete ones. initData reads the ExpertBean and type extras, builds the
 * rows and registers one provider per item class; those providers call back here for image clicks,
 * add, delete, go back and next. workExperiences and the adapter's items are kept in step, offset
 * by one for the header row, and onNext filters out incomplete entries before forwarding them.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.AuthenticationExpertBean;
import com.ralladex.wanda.mvp.bean.WorkExperienceBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.EducationExperienceProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.EducationNextOrBackProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.PromptHeadProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.WorkContentProvider;
import com.ralladex.wanda.utils.PhotoUtil;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class WorkExperienceActivity extends BaseActivity implements 
		EducationExperienceProvider.OnImageClickListener,
		EducationNextOrBackProvider.OnAddListener,
		EducationNextOrBackProvider.OnGobackListener,
		EducationNextOrBackProvider.OnNextListener,
		WorkContentProvider.OnItemDeleteListener {
	@BindView(R.id.app_head_back)
	ImageView appHeadBack;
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
	/**
	 * Holds, in order, the prompt header String, one WorkExperienceBean per entry and a Boolean
	 * footer, so with two entries the rows are header at 0, entries at 1 and 2, footer at 3.
	 */
	Items items;
	LinearLayoutManager layoutManager;

	@Override
	protected int getLayoutId() {
		return R.layout.home_published_issues_activity;
	}

	@Override
	protected void initData() {
		PhotoUtil.initPhoto();
		appHeadContent.setText("工作经历");
		appHeadBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		workExperiences = new ArrayList<>();
		expertBean = getIntent().getParcelableExtra("ExpertBean");
		type = getIntent().getIntExtra("type", 0);
		// With no ExpertBean or no stored experiences, one blank entry is seeded so the list
		// starts with a row to fill in.
		if (expertBean != null && expertBean.getWorkExperience() != null &&
				expertBean.getWorkExperience().size() > 0) {
			workExperiences.addAll(expertBean.getWorkExperience());
		} else {
			workExperiences.add(new WorkExperienceBean());
		}
		items = new Items();
		items.add("添加工作经历（必填）");
		items.addAll(workExperiences);
		items.add(true);
		adapter = new MultiTypeAdapter(items);
		// MultiTypeAdapter picks the row provider by the item's class, so the header must stay a
		// String and the footer a Boolean; type is handed to the entry and footer providers.
		adapter.register(String.class, new PromptHeadProvider());
		adapter.register(WorkExperienceBean.class,
				new WorkContentProvider(this, this, this, type));
		adapter.register(Boolean.class, new EducationNextOrBackProvider(
				"+添加工作经历", this, this, this, type));
		layoutManager = new LinearLayoutManager(this);
		publishedIssuesRecyclerview.setLayoutManager(layoutManager);
		publishedIssuesRecyclerview.setAdapter(adapter);
	}

	@Override
	public void showError(ExceptionHandle.ResponeThrowable e) {

	}
	
	/**
	 * Set together with currentPosition in onImageClick and read in photoCallback, so the picked
	 * photo lands in the row that was tapped.
	 */
	private ImageView currentImageView;

	@Override
	public void onImageClick(int position, ImageView imageView) {
		currentPosition = position;
		currentImageView = imageView;
		com.luck.picture.lib.model.PictureConfig.getInstance().openPhoto(activity, photoCallback);
	}

	@Override
	public void onDelete(int position) {
		// adapter positions include the prompt header, the experience list does not
		workExperiences.remove(position - 1);
		items.remove(position);
		adapter.notifyItemRemoved(position);
	}

	@Override
	public void onAdd(int position) {
		workExperiences.add(new WorkExperienceBean());
		// position is the footer's adapter position: with two entries it is 3, the new bean is at
		// list index 2, and inserting it at 3 pushes the footer to 4.
		items.add(position, workExperiences.get(position - 1));
		adapter.notifyItemInserted(position);
	}

	@Override
	public void onGoback() {
		finish();
	}
	
	/**
	 * An entry is incomplete if any of company name, start time, end time, position or photo path
	 * is null or empty; onNext uses this to decide what to forward.
	 */
	public boolean isIncomplete(WorkExperienceBean workExperienceBean) {
		String companyName = workExperienceBean.getCompanyName();
		String startTime = workExperienceBean.getStartTime();
		String endTime = workExperienceBean.getEndTime();
		String position = workExperienceBean.getPosition();
		String positivePhoto = workExperienceBean.getPositivePhoto();
		return (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(startTime) ||
				TextUtils.isEmpty(endTime) || TextUtils.isEmpty(position) ||
				TextUtils.isEmpty(positivePhoto)) ? true : false;
	}
	
	private ArrayList<WorkExperienceBean> workExperiences;
	/**
	 * Filled in onNext with the complete entries only and read later by the dialog's onSecond
	 * callback.
	 */
	private ArrayList<WorkExperienceBean> validWorkExperiences;

	private AuthenticationExpertBean expertBean;

	private int type;

	@Override
	public void onNext() {
		// An empty list can only come from deleting every row, since initData seeds at least one
		// entry.
		if (workExperiences == null || workExperiences.size() == 0) {
			ToastUtils.showShort("请至少添加一个工作经历");
			return ;
		}
		if (workExperiences.size() == 1 && isIncomplete(workExperiences.get(0))) {
			ToastUtils.showShort("请至少填写一个完整经历");
			return ;
		}
		// ArrayList.clone is a shallow copy: filtering removes entries from the copy only, and
		// both lists share the same bean objects.
		validWorkExperiences = (ArrayList<WorkExperienceBean>) workExperiences.clone();
		for (int i = 0; i < validWorkExperiences.size(); i++) {
			WorkExperienceBean workExperienceBean = validWorkExperiences.get(i);
			if (isIncomplete(workExperienceBean)) {
				// Decrementing i after a removal makes the next pass recheck the same index: with
				// entries [incomplete, complete], i=0 removes the first, i becomes -1, then 0, and
				// the complete one is checked.
				validWorkExperiences.remove(i--);
			}
		}
		if (validWorkExperiences.size() == 0) {
			ToastUtils.showShort("至少填写一个完整的工作经历");
			return ;
		}
		// With 3 entries and 1 incomplete, 2 are valid and the user is asked first. Callback onSecond
		// then sends only validWorkExperiences.
		if (validWorkExperiences.size() != workExperiences.size()) {
			StyledDialog.buildIosAlert("提示", "有信息没有填写完整,是否确认提交只填写完整的数据吗?", new com.hss01248.dialog.interfaces.MyDialogListener() {
				// The first button does nothing, which leaves the user on this screen to keep
				// editing.
				@Override
				public void onFirst() {

				}

				@Override
				public void onSecond() {
					// domain (default 0) and educationbean are passed through unchanged from this
					// activity's own Intent, alongside ExpertBean and type.
					startActivity(new Intent(activity, PrizeAcitivity.class)
							.putParcelableArrayListExtra("workbean", validWorkExperiences)
							.putExtra("domain", getIntent().getIntExtra("domain", 0))
							.putParcelableArrayListExtra("educationbean",
									getIntent().getParcelableArrayListExtra("educationbean"))
							.putExtra("ExpertBean", expertBean)
							.putExtra("type", type));
				}

				@Override
				public void onThird() {

				}
			}).setBtnText("继续填写", "下一步").show();
		} else {
			startActivity(new Intent(activity, PrizeAcitivity.class)
					.putParcelableArrayListExtra("workbean", workExperiences)
					.putExtra("domain", getIntent().getIntExtra("domain", 0))
					.putParcelableArrayListExtra("educationbean",
							getIntent().getParcelableArrayListExtra("educationbean"))
					.putExtra("ExpertBean", expertBean)
					.putExtra("type", type));
		}
	}

	private int currentPosition;
	/**
	 * 调用相册的回调
	 */
	private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback photoCallback = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
		@Override
		public void onSelectSuccess(List<LocalMedia> source) {
			
		}

		@Override
		public void onSelectSuccess(LocalMedia localMedia) {
			String path = TextUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getPath() : localMedia.getCompressPath();
			// currentPosition is an adapter position, so subtracting one skips the header row to
			// reach the matching list entry.
			WorkExperienceBean workExperienceBean = workExperiences.get(currentPosition - 1);
			// The uncompressed path stands in when there is no compressed one; an empty path
			// leaves the stored photo as it was, but the image view is still asked to load it.
			if (!TextUtils.isEmpty(path)) {
				workExperienceBean.setPositivePhoto(path);
			}
			ImageLoader.loadImage(activity, path, currentImageView);
		}
	};
}
