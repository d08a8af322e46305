/*
 * Screen for creating a course. Sub-screens fill fields of one AddCourseBean through
 * onActivityResult, picking a cover image, a category, a table of directors, a price and a details
 * text. Pressing the right header text checks every field in a fixed order, then asks the
 * presenter for an upload token and shows a loading dialog. uploadCover then uploads the cover
 * file, and on success sends the whole bean to the presenter's addCourse. onCourseCreated,
 * showError and the upload error callback each dismiss the dialog.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.AddCourseBean;
import com.ralladex.wanda.mvp.bean.DirectorsBean;
import com.ralladex.wanda.mvp.bean.SubjectBean;
import com.ralladex.wanda.mvp.contract.addcourse.AddCourseView;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.AddCoursePresenter;
import com.ralladex.wanda.mvp.ui.main.activity.MoreFeaturesActivity;
import com.ralladex.wanda.utils.AsyncExecutor;
import com.ralladex.wanda.utils.FilterUtils;
import com.ralladex.wanda.utils.PhotoUtil;
import com.ralladex.wanda.utils.QiniuUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.textview.TextDrawable;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class AddCourseActivity extends BaseActivity<AddCoursePresenter> implements AddCourseView {
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.course_cover_img)
    ImageView courseCoverImg;
    @BindView(R.id.course_title)
    TextView courseTitle;
    @BindView(R.id.course_title_et)
    EditText courseTitleEt;
    @BindView(R.id.course_classification_td)
    TextDrawable courseClassificationTd;
    @BindView(R.id.course_table_td)
    TextDrawable courseTableTd;
    @BindView(R.id.course_price_td)
    TextDrawable coursePriceTd;
    @BindView(R.id.course_details_td)
    TextDrawable courseDetailsTd;
    @BindView(R.id.center_user_address)
    TextDrawable centerUserAddress;

    //选择图片对话框
    private PictureSelectionModel pictureSelectionModel;


    /**
     * Local file path of the chosen cover. It is both the submit precondition and the source file
     * for the upload.
     */
    private String coverImagePath;

    /**
     * Accumulates all course fields until submit, when it is serialised into the request body.
     */
    private AddCourseBean courseBean;

    @Override
    protected void initViews () {
        getActivityComponent ().inject (this);
    }

    @Override
    protected int getLayoutId () {
        return R.layout.addcourse_activity;
    }

    @Override
    protected void initData () {
        pictureSelectionModel = PhotoUtil.initPhoto (this);

        appHeadContent.setText ("课程信息");
        appHeadRightTxt.setText ("完成");
        appHeadRightTxt.setTextColor (ContextCompat.getColor (mActivity, R.color.color_333333));
        appHeadRightTxt.setVisibility (View.VISIBLE);

        courseBean = new AddCourseBean ();
        // Starts with domain 3. Because of this, the non-zero domain check on submit passes even
        // if no category is ever picked.
        courseBean.setDomain (3);

        //仅限20个字符
        FilterUtils.setEtFilter (courseTitleEt, 20);
    }


    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult (data);
                    if (null != selectList && selectList.size () > 0) {
                        LocalMedia localMedia = selectList.get (0);
                        if (localMedia.isCompressed ()) {
                            coverImagePath = localMedia.getCompressPath ();
                        } else {
                            coverImagePath = localMedia.getPath ();
                        }
                        if (!TextUtils.isEmpty (coverImagePath)) {//显示图片
                            ImageLoader.loadLocalImage (mActivity, coverImagePath, courseCoverImg);
                        }
                    }
                    break;
            }
        } else if (resultCode == 2011) {
            String price = data.getStringExtra ("price");

            courseBean.setPrice (price);

            coursePriceTd.setText ("已添加");
            coursePriceTd.setTextColor (ContextCompat.getColor (mActivity, R.color.color_42bd55));
        } else if (resultCode == 2012) {//添加课程详情
            String detail = data.getStringExtra ("detail");

            courseBean.setDetail (detail);

            courseDetailsTd.setText ("已编辑");
            courseDetailsTd.setTextColor (ContextCompat.getColor (mActivity, R.color.color_42bd55));
        } else if (resultCode == 2010) {
            ArrayList<DirectorsBean> directorsBeanList = data.getParcelableArrayListExtra ("directorsbean");

            courseBean.setDirectors (directorsBeanList);

            courseTableTd.setText ("已添加");
            courseTableTd.setTextColor (ContextCompat.getColor (mActivity, R.color.color_42bd55));
        } else if (resultCode == 2009) {//选取了频道

            String name = data.getStringExtra ("name");

            // A missing id falls back to 0, which the submit check rejects as "no category
            // chosen".
            int id = data.getIntExtra ("id", 0);//频道id

            courseBean.setDomain (id);

            courseClassificationTd.setText (name);
            courseClassificationTd.setTextColor (ContextCompat.getColor (mActivity, R.color.color_42bd55));
        }
    }


    @OnClick({R.id.app_head_back, R.id.app_head_right_txt, R.id.course_cover_rl, R.id.course_classification_rl, R.id.course_table_rl, R.id.course_price_rl, R.id.course_details_rl})
    public void onViewClicked (View view) {
        switch (view.getId ()) {
            case R.id.app_head_back:
                finish ();
                break;
            case R.id.app_head_right_txt://完成
                String courseTitle = courseTitleEt.getText ().toString ();

                if (TextUtils.isEmpty (coverImagePath)) {
                    ToastUtils.showShort ("请选择封面图片");
                    return;
                }
                if (TextUtils.isEmpty (courseTitle)) {
                    ToastUtils.showShort ("请输入标题");
                    return;
                }

                // The title is stored before the length check, so a too-short title still remains
                // in the bean.
                courseBean.setTitle (courseTitle);

                if (courseTitle.length () < 5) {
                    ToastUtils.showShort ("标题不能少于五个字");
                    return;
                }

                if (0 == courseBean.getDomain ()) {
                    ToastUtils.showShort ("请选择分类");
                    return;
                }

                ArrayList<DirectorsBean> directorsBeans = courseBean.getDirectors ();
                if (null == directorsBeans || directorsBeans.size () == 0) {
                    ToastUtils.showShort ("请添加目录");
                    return;
                }
                // The price step is checked by the label text set in onActivityResult rather than
                // by the bean, so it passes only after a price result has arrived.
                if (!"已添加".equals (coursePriceTd.getText ().toString ())) {
                    ToastUtils.showShort ("请添加收费方式");
                    return;
                }

                if (TextUtils.isEmpty (courseBean.getDetail ())) {
                    ToastUtils.showShort ("请填写课程详情");
                    return;
                }

                // The loading dialog shown next stays up until onCourseCreated, showError or the
                // upload error callback dismisses it.
                mPresenter.getUploadToken ();

                StyledDialog.buildLoading ().show ();

                break;
            case R.id.course_cover_rl:
                // Ignores rapid repeat taps so the picker or sub-screen is not opened twice.
                if (!Utils.isDoubleClick ()) {
                    pictureSelectionModel.forResult (PictureConfig.CHOOSE_REQUEST);
                }
                break;
            case R.id.course_classification_rl:
                if (!Utils.isDoubleClick ()) {
                    Intent intent = new Intent (mActivity, MoreFeaturesActivity.class);
                    intent.putExtra ("add", true);
                    // Launched through mActivity with MoreFeaturesActivity's own request code, and
                    // the "add" extra marks it as a picker.
                    mActivity.startActivityForResult (intent, MoreFeaturesActivity.requestCode);
                }
                break;
            case R.id.course_table_rl:
                if (!Utils.isDoubleClick ()) {
                    Intent newintent = new Intent (mActivity, AddCourseTableActivity.class);
                    // Passes the current directors so the table screen edits the existing list
                    // instead of starting empty.
                    newintent.putParcelableArrayListExtra ("directorsbean", courseBean.getDirectors ());
                    startActivityForResult (newintent, 2010);
                }
                break;
            case R.id.course_price_rl:
                if (!Utils.isDoubleClick ()) {
                    Intent newintent = new Intent (mActivity, AddCoursePeoplePriceActivity.class);
                    newintent.putExtra ("price", courseBean.getPrice ());
                    startActivityForResult (newintent, 2011);
                }
                break;
            case R.id.course_details_rl:
                if (!Utils.isDoubleClick ()) {
                    Intent newintent = new Intent (mActivity, AddCourseDetailsActivity.class);
                    String detail = courseBean.getDetail ();
                    // Details are sent only when non-empty, so the details screen opens blank the
                    // first time.
                    if (!TextUtils.isEmpty (detail)) {
                        newintent.putExtra ("detail", detail);
                    }
                    startActivityForResult (newintent, 2012);
                }
                break;
        }
    }

    @Override
    public void onCourseCreated (SubjectBean bean) {
        StyledDialog.dismissLoading ();
        ToastUtils.showShort ("开课成功");
        finish ();
    }

    @Override
    public void showError (ExceptionHandle.ResponeThrowable responeThrowable) {
        StyledDialog.dismissLoading ();
    }

    @Override
    public void uploadCover (String token) {
        // The storage key is derived from the local cover path.
        final String key = Utils.getQiNiuKey (coverImagePath, 0);

        QiniuUtils.from (mActivity).queue (coverImagePath, key, token,
                new QiniuUtils.UploadListener () {
                    @Override
                    public void onSuccess (String returnKey) {
                        // The image address is the fixed prefix plus the key returned by the
                        // upload. The course is sent only after this succeeds.
                        courseBean.setImg ("http://static.images.example/" + returnKey);
                        getPresenter ().addCourse (Utils.getBody (courseBean));
                    }

                    @Override
                    public void onError (int requestCode) {
                        StyledDialog.dismissLoading ();
                        ToastUtils.showShort ("图片上传失败，请重新上传");
                        // Marks the upload queue as cancelled and stops the executor's tasks, so
                        // no further queued upload runs after a failure.
                        QiniuUtils.isCancelled = true;
                        AsyncExecutor.shutdownNow ();
                    }
                });
    }
}
