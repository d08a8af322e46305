/*
 * Runs one step of a multi-screen expert profile form. The user picks a domain and enters one or
 * more education entries, each with school, dates, degree and a photo, then moves on to
 * WorkExperienceActivity. The RecyclerView's items hold the domain name at index 0, one
 * EducationExperienceBean per entry, and a Boolean at the end that draws the add/next row.
 * educationList mirrors the beans, so item position p maps to educationList index p-1. Row
 * providers call back into onImageClick, onAdd, onDelete and onNext, and a domain chosen on
 * another screen comes back through onActivityResult.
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
import com.ralladex.wanda.mvp.bean.EducationExperienceBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.EducationExperienceProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.EducationHeadProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.EducationNextOrBackProvider;
import com.ralladex.wanda.utils.PhotoUtil;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class EducationActivity  extends BaseActivity implements EducationExperienceProvider.OnImageClickListener, EducationExperienceProvider.OnDeleteListener, EducationNextOrBackProvider.OnAddListener, EducationNextOrBackProvider.OnNextListener {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;

    LinearLayoutManager layoutManager;
    @BindView(R.id.published_issues_recyclerview)
    RecyclerView publishedIssuesRecyclerview;
    MultiTypeAdapter adapter;
    Items items;
    private ArrayList<EducationExperienceBean> educationList;//带回来的数据
    private ArrayList<EducationExperienceBean> selectedEducationList;//提交的数据
    private String domainName;
    private int domainId;
    /**
     * currentPosition is an adapter position set by onImageClick and read by photoListener. type
     * comes from the launching Intent; it is passed to every row provider and forwarded to the
     * next screen.
     */
    private int currentPosition,type;
    private ImageView currentImageView;

    /**
     * Profile data from the Intent extra "ExpertBean", possibly null. When present, its domain is
     * kept in step with the user's choice and it is forwarded to the next screen.
     */
    public AuthenticationExpertBean expertBean;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_published_issues_activity;
    }

    @Override
    protected void initData() {
        PhotoUtil.initPhoto();
        appHeadContent.setText("教育经历");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        educationList = new ArrayList<>();
        expertBean = getIntent().getParcelableExtra("ExpertBean");
        type = getIntent().getIntExtra("type",0);
        // Existing entries are used only when the bean has at least one. Otherwise a single blank
        // entry is added so the form shows one empty row to fill.
        if (expertBean != null && expertBean.getEducationalExperience() != null && expertBean.getEducationalExperience().size() > 0) {
            educationList.addAll(expertBean.getEducationalExperience());
            domainName = expertBean.getDomainName();
            // A null name becomes the empty string, so the head row and the check in onNext see an
            // unset domain the same way.
            if (TextUtils.isEmpty(domainName)) {
                domainName = "";
            }
            domainId = expertBean.getDomain();
        } else {
            educationList.add(new EducationExperienceBean());
            domainName = "";
        }
        items = new Items();
        // This order fixes the position mapping used everywhere below: 0 is the domain head, 1..n
        // are the entries and n+1 is the footer.
        items.add(domainName);
        items.addAll(educationList);
        items.add(false);//最后一个标志按钮
        adapter = new MultiTypeAdapter(items);
        // MultiTypeAdapter picks a row provider by the item's class, so String,
        // EducationExperienceBean and Boolean each map to the one provider registered for them
        // here.
        adapter.register(String.class, new EducationHeadProvider(activity,type));
        adapter.register(EducationExperienceBean.class, new EducationExperienceProvider(this, this,this,type));
        adapter.register(Boolean.class, new EducationNextOrBackProvider("+添加教育经历", this, this,type));
        layoutManager = new LinearLayoutManager(this);
        publishedIssuesRecyclerview.setLayoutManager(layoutManager);
        publishedIssuesRecyclerview.setAdapter(adapter);

    }

    @Override
    public void onImageClick(int position, ImageView imageView) {
        // Stored for the picker callback, which receives only the chosen media and no row
        // position.
        currentPosition = position;
        currentImageView = imageView;
        com.luck.picture.lib.model.PictureConfig.getInstance().openPhoto(activity, photoListener);
    }

    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback photoListener = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> fileList) {
        }

        @Override
        public void onSelectSuccess(LocalMedia localMedia) {
            // Prefers the compressed file path and falls back to the original path when none was
            // produced. The path is stored on the bean at index currentPosition-1; for example,
            // the second entry row (position 2) updates educationList[1].
            String path = localMedia.getCompressPath();
            if (TextUtils.isEmpty(path)) {
                path = localMedia.getPath();
            }
            educationList.get(currentPosition - 1).setPositivePhoto(path);
            ImageLoader.loadImage(activity, path, currentImageView);
        }
    };

    @Override
    public void onAdd(int position) {
        // Expects position to be the footer's index, which equals educationList.size() before the
        // add. For example, with two entries the footer is at 3: the new bean becomes
        // educationList[2] and is inserted at item 3, pushing the footer to 4.
        educationList.add(new EducationExperienceBean());
        items.add(position, educationList.get(position-1));
        adapter.notifyItemInserted(position);
    }

    //当前这条数据是不是不完整
    public boolean isIncomplete(EducationExperienceBean educationbean){
        // TextUtils.isEmpty counts both null and "" as empty, so any field never set makes the
        // entry incomplete.
        String schoolName, startTime, endTime, education, photo;
        schoolName = educationbean.getSchoolName();
        startTime = educationbean.getStartTime();
        endTime = educationbean.getEndTime();
        education = educationbean.getEducation();
        photo = educationbean.getPositivePhoto();
        return TextUtils.isEmpty(schoolName) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || TextUtils.isEmpty(education) || TextUtils.isEmpty(photo);
    }

    @Override
    public void onNext() {
        //先判断有没有选择过领域，再判断有无添加过教育经历，如果有判断输入输入完整，没有输入完整则提示需填写完整
        if (TextUtils.isEmpty(domainName)) {
            ToastUtils.showShort("请选择一个领域");
            return;
        }
        // An empty list occurs once every entry row has been deleted.
        if (educationList == null || educationList.size() == 0) {
            ToastUtils.showShort("请至少添加一个教育经历");
            return;
        }
        // A single entry must itself be complete; with several entries, completeness is checked by
        // the filtering below.
        if (educationList.size() == 1 && isIncomplete(educationList.get(0))){
            ToastUtils.showShort("请至少填写一个完整经历");
            return;
        }

        //上面判断都通过了去除选择的数据里面那些不完整的财能提交给工作经历界面
        selectedEducationList = (ArrayList<EducationExperienceBean>) educationList.clone();
        // ArrayList.clone copies the list but not the beans, so the filtered list shares bean
        // objects with educationList. Removing at i shifts the next element into slot i, so i--
        // re-checks that slot; for [complete, incomplete, incomplete, complete], index 1 is
        // removed twice and two entries remain.
        for (int i = 0; i < selectedEducationList.size(); i++){
            if (isIncomplete(selectedEducationList.get(i))){
                selectedEducationList.remove(i);
                i--;
            }
        }

        //如果除去不完整后没有了数据，则提示
        if (selectedEducationList.size()==0){
            ToastUtils.showShort("至少填写一个完整的教育经历");
            return;
        }

        // Some entries were dropped, so the user is asked to confirm. The second button ("下一步")
        // proceeds with only the complete entries; when nothing was dropped, the full list is sent
        // directly.
        if (selectedEducationList.size()!=educationList.size()){
            StyledDialog.buildIosAlert("提示", "有信息没有填写完整,是否确认提交只填写完整的数据吗?"
                    , new com.hss01248.dialog.interfaces.MyDialogListener() {
                        @Override
                        public void onFirst() {
                        }

                        @Override
                        public void onSecond() {
                            // The filtered education list, domain id, profile bean and type all
                            // travel to the next screen in the Intent.
                            startActivity(new Intent(activity, WorkExperienceActivity.class)
                                    .putParcelableArrayListExtra("educationbean", selectedEducationList)
                                    .putExtra("domain", domainId)//领域id
                                    .putExtra("ExpertBean", expertBean)
                                    .putExtra("type", type));
                        }

                        @Override
                        public void onThird() {

                        }
                    }).setBtnText("继续填写", "下一步").show();
        } else {
            startActivity(new Intent(activity, WorkExperienceActivity.class)
                    .putParcelableArrayListExtra("educationbean", educationList)
                    .putExtra("domain", domainId)//领域id
                    .putExtra("ExpertBean", expertBean)
                    .putExtra("type", type));
        }




    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data is taken as a domain choice, whatever the request or result code. A
        // missing "domainid" gives 0 and a missing "domain" gives null, which onNext rejects just
        // like an empty name.
        if (data != null) {
            domainId = data.getIntExtra("domainid", 0);
            domainName = data.getStringExtra("domain");

            if (expertBean != null) {
                expertBean.setDomain(domainId);
                expertBean.setDomainName(domainName);
            }

            // Replacing item 0 and notifying only that position refreshes the head row without
            // touching the entry rows.
            items.remove(0);
            items.add(0, domainName);
            adapter.notifyItemChanged(0);

        }
    }

    @Override
    public void onDelete(int position) {
        // Both lists drop the same entry, using the position-1 offset to stay aligned; for
        // example, deleting item 2 removes educationList[1].
        educationList.remove(position - 1);
        items.remove(position);
        adapter.notifyItemRemoved(position);
    }

    /**
     * 错误回调
     *
     * @param throwable
     */
    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }

}
