/*
 * Lets the user edit a list of honour or award entries in one RecyclerView and pass the complete
 * ones to the next step of an expert application. initData seeds prizes from the incoming
 * ExpertBean, or with one blank entry, and builds items as a prompt String, one PrizeBean row per
 * entry and a trailing Boolean row. Each row type is drawn by its own registered provider. The
 * providers call back into onAdd, onDelete, onImageClick, onGoback and onNext, which change prizes
 * and items together. Adapter positions sit one above prizes indices because of the prompt row.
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

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.AuthenticationExpertBean;
import com.ralladex.wanda.mvp.bean.PrizeBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.EducationExperienceProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.EducationNextOrBackProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.PrizeContentProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.PromptHeadProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.WorkContentProvider;
import com.ralladex.wanda.utils.PhotoUtil;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 获得荣誉
 */

public class PrizeAcitivity extends BaseActivity implements EducationExperienceProvider.OnImageClickListener
        , EducationNextOrBackProvider.OnAddListener, EducationNextOrBackProvider.OnGobackListener
        , EducationNextOrBackProvider.OnNextListener, WorkContentProvider.OnItemDeleteListener {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.published_issues_recyclerview)
    RecyclerView publishedIssuesRecyclerview;

    /**
     * items holds the adapter's rows: index 0 is the prompt String, indices 1 to n are the same
     * PrizeBean objects as in prizes, and the last element is the Boolean footer.
     */
    MultiTypeAdapter adapter;
    LinearLayoutManager layoutManager;
    Items items;

    private ArrayList<PrizeBean> prizes;
    /**
     * Rebuilt on every onNext as a copy of prizes minus incomplete entries.
     */
    private ArrayList<PrizeBean> validPrizes;
    private AuthenticationExpertBean expertBean;
    /**
     * Set by onImageClick and read by pictureSelectCallback, so the picked photo goes to the entry
     * and view that opened the picker.
     */
    private ImageView currentImageView;

    private int currentPosition;
    /**
     * Read from the starting Intent with a default of 0, handed to both row providers and
     * forwarded to BecomeExpertActivity.
     */
    private int type;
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
        appHeadContent.setText("获得荣誉");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        prizes = new ArrayList<>();
        expertBean = getIntent().getParcelableExtra("ExpertBean");
        type=getIntent().getIntExtra("type",0);
        // Without saved certificates a single empty PrizeBean is added, so the list always starts
        // with at least one editable entry.
        if (expertBean != null && expertBean.getHonorCertificate() != null && expertBean.getHonorCertificate().size() > 0) {
            prizes.addAll(expertBean.getHonorCertificate());
        } else
            prizes.add(new PrizeBean());
        items = new Items();
        items.add("添加优势与荣誉资质（可忽略直接下一步）");
        items.addAll(prizes);
        // The Boolean is the footer row; providers are registered by class, so each row's class
        // chooses how it is drawn.
        items.add(true);
        adapter = new MultiTypeAdapter(items);
        adapter.register(String.class,new PromptHeadProvider());
        adapter.register(PrizeBean.class, new PrizeContentProvider(this,this,this,type));
        adapter.register(Boolean.class, new EducationNextOrBackProvider("+添加奖项",this,this,this,type));
        layoutManager = new LinearLayoutManager(this);
        publishedIssuesRecyclerview.setLayoutManager(layoutManager);
        publishedIssuesRecyclerview.setAdapter(adapter);
    }

    @Override
    public void onImageClick(int position, ImageView imageView) {
        currentPosition = position;
        currentImageView = imageView;
        com.luck.picture.lib.model.PictureConfig.getInstance().openPhoto(activity, pictureSelectCallback);
    }

    @Override
    public void onAdd(int position) {
        // Assumes position is the footer's adapter position, n + 1 for n entries, so
        // prizes.get(position - 1) is the new bean. Example: with two entries the footer is at 3,
        // the new bean becomes prizes[2] and items[3], and the footer moves to 4.
        prizes.add(new PrizeBean());
        items.add(position, prizes.get(position - 1));
        adapter.notifyItemInserted(position);
    }

    @Override
    public void onGoback() {
        finish();
    }

    /**
     * An entry is incomplete when any of name, start time, organization or photo path is null or
     * empty; onNext drops such entries.
     */
    public boolean isIncomplete(PrizeBean bean) {
        String title = bean.getAwardsName();
        String time = bean.getStartTime();
        String company = bean.getOrganization();
        String img = bean.getPositivePhoto();
        return TextUtils.isEmpty(title) || TextUtils.isEmpty(time) || TextUtils.isEmpty(company)||TextUtils.isEmpty(img);
    }

    @Override
    public void onNext() {
        // The clone is shallow: validPrizes shares the PrizeBean objects, but removing from it
        // leaves prizes and the screen untouched.
        validPrizes = (ArrayList<PrizeBean>) prizes.clone();
        for (int i = 0; i < validPrizes.size(); i++) {
            if (isIncomplete(validPrizes.get(i))) {
                // i-- after a removal makes the next pass recheck the element that slid into slot
                // i. Example: [ok, bad, bad] keeps index 0, removes index 1, rechecks the new
                // index 1, removes it and leaves [ok].
                validPrizes.remove(i--);
            }
        }
        // Domain, education, work and ExpertBean are passed through unchanged from this screen's
        // own Intent; a missing list arrives as null and a missing domain as 0.
        startActivity(new Intent(activity, BecomeExpertActivity.class)
                .putExtra("domain",getIntent().getIntExtra("domain",0))
                .putParcelableArrayListExtra("prizbean", validPrizes)
                .putParcelableArrayListExtra("educationbean", getIntent().getParcelableArrayListExtra("educationbean"))
                .putParcelableArrayListExtra("workbean", getIntent().getParcelableArrayListExtra("workbean"))
                .putExtra("ExpertBean", expertBean).putExtra("type",type));
    }

    @Override
    public void onDelete(int position) {
        // Both lists are trimmed with the same one-row offset: deleting adapter position 2 removes
        // prizes[1].
        prizes.remove(position - 1);
        items.remove(position);
        adapter.notifyItemRemoved(position);
    }
    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback pictureSelectCallback = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {

        @Override
        public void onSelectSuccess(List<LocalMedia> selectList) {
        }

        @Override
        public void onSelectSuccess(LocalMedia localMedia) {
            // The compressed path is preferred and the original path is the fallback; if both are
            // empty, the entry and the image stay unchanged.
            String img = localMedia.getCompressPath();
            if (TextUtils.isEmpty(img))
                img = localMedia.getPath();
            // currentPosition - 1 turns the adapter position saved by onImageClick into the prizes
            // index.
            PrizeBean b = prizes.get(currentPosition-1);
            if (!TextUtils.isEmpty(img)) {
                b.setPositivePhoto(img);
                ImageLoader.loadImage(activity,img,currentImageView);
            }
        }
    };

}
