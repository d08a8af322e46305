/*
 * Supplies the header row of a multi-type expert list. onCreateViewHolder inflates the head layout
 * into a holder, and onBindViewHolder hands each bean to that holder's bind. The holder fills the
 * avatar, gender icon, auth mark, follow button and text lines from the bean. It wires the follow
 * button's clicks and state callbacks either to the ExpertDetailsFragment given to the provider
 * or, when none was given, to the HomeExpertDataActivity hosting the list. That host later calls
 * the holder back through the listener interfaces to flip the button between its two states, and
 * tapping the avatar opens PictureActivity with the image URL.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.HomeExpertDataHeadBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertInformationActivity;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertDetailsFragment;
import com.ralladex.wanda.mvp.ui.news.activity.PictureActivity;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.textview.TextDrawable;

import java.util.ArrayList;

/**
 * Header row of the expert data list. Binds one HomeExpertDataHeadBean into the
 * expertdata_head_item layout. Inside HomeExpertDataActivity the activity takes the follow clicks;
 * built with an ExpertDetailsFragment, that fragment takes them.
 */
public class HomeExpertDataHeadProvider extends ItemViewProvider<HomeExpertDataHeadBean, HomeExpertDataHeadProvider.ExpertDataHeadViewHolder> {

    /**
     * Passed unchanged to every holder this provider creates; it is null after the no-argument
     * constructor, which makes those holders fall back to the host activity.
     */
    private ExpertDetailsFragment fragment;

    public HomeExpertDataHeadProvider() {
    }

    public HomeExpertDataHeadProvider(ExpertDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onBindViewHolder(@NonNull ExpertDataHeadViewHolder holder, @NonNull HomeExpertDataHeadBean item) {
        bindViewHolder(holder, item);
    }

    @NonNull
    @Override
    protected ExpertDataHeadViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ExpertDataHeadViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.expertdata_head_item,
                parent, false);
        return new ExpertDataHeadViewHolder(root, fragment);
    }

    protected void bindViewHolder(@NonNull ExpertDataHeadViewHolder holder, @NonNull HomeExpertDataHeadBean item) {
        holder.bind(item);
    }

    /**
     * One holder serves both hosts by implementing both listener interfaces, plus the click
     * listener used for the avatar.
     */
    public static class ExpertDataHeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener ,HomeExpertDataActivity.ExpertSubscriptionListener, ExpertDetailsFragment.HeadStateListener{

        /**
         * Sets the same drawable and label that bind shows when getIsAttention() is 1.
         */
        @Override
        public void onLoginRequired() {
            expertdataAttention.setText("取消关注");
            expertdataAttention.setDrawableTop(R.drawable.expertdata_attention);
        }

        /**
         * Sets the same drawable and label that bind shows for any getIsAttention() value other
         * than 1.
         */
        @Override
        public void onAuthRequired() {
            expertdataAttention.setText("关注");
            expertdataAttention.setDrawableTop(R.drawable.expertdata_foloww);
        }

        /**
         * Delegates to onLoginRequired, so both listener interfaces drive the button into
         * identical states.
         */
        @Override
        public void onHeadMissing() {
            onLoginRequired();
        }

        @Override
        public void onHeadRestricted() {
            onAuthRequired();
        }

        @BindView(R.id.expertdata_expert_img)
        ImageView expertdataExpertImg;
        @BindView(R.id.expertdata_expert_name)
        TextView expertdataExpertName;
        @BindView(R.id.expertdata_expert_sex)
        ImageView expertdataExpertSex;
        @BindView(R.id.expertdata_expert_mail)
        ImageView expertdataExpertMail;
        @BindView(R.id.expertdata_expert_ll)
        LinearLayout expertdataExpertLl;
        @BindView(R.id.expertdata_head_line)
        View expertdataHeadLine;
        @BindView(R.id.expertdata_head_card)
        TextDrawable expertdataHeadCard;
        @BindView(R.id.expertdata_head_address)
        TextDrawable expertdataHeadAddress;
        @BindView(R.id.expertdata_attention)
        TextDrawable expertdataAttention;
        @BindView(R.id.expertdata_Company_job)
        TextView expertdataCompanyJob;
        @BindView(R.id.tv_skillCertification)
        TextView tvSkillCertification;
        @BindView(R.id.expertdata_occupation)
        TextView expertdataOccupation;
        @BindView(R.id.expertdata_expert_v)
        ImageView expertdataExpertV;

        /**
         * Set only when no fragment is given; otherwise it stays null, and bind reads it only in
         * the branch where fragment is null.
         */
        private HomeExpertDataActivity activity;
        private ExpertDetailsFragment fragment;

        public ExpertDataHeadViewHolder(View itemView, ExpertDetailsFragment fragment) {
            super(itemView);
            // Without a fragment the inflating context must be a HomeExpertDataActivity, or this
            // cast throws ClassCastException when the holder is created.
            this.fragment = fragment;
            if (fragment == null) {
                activity = (HomeExpertDataActivity) itemView.getContext();
            }
            ButterKnife.bind(this, itemView);
        }

        public void bind(HomeExpertDataHeadBean bean) {
            ImageLoader.loadAvatar(App.getInstance(), bean.getImageUrl(), expertdataExpertImg);
            // The URL is tagged under the view's own id as key, which is exactly the key onClick
            // reads back with v.getTag(v.getId()).
            expertdataExpertImg.setTag(R.id.expertdata_expert_img,bean.getImageUrl());
            expertdataExpertImg.setOnClickListener(this);
            // Only a sex value of 1 shows the nan icon; every other value shows nv.
            expertdataExpertSex.setImageResource(bean.getSex() == 1 ? R.drawable.nan : R.drawable.nv);
            // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when
            // getIsAuth() changes; only 2 shows it.
            expertdataExpertMail.setVisibility(bean.getIsAuth() == 2 ? View.VISIBLE : View.INVISIBLE);
            // The drawable and the label must agree with the pairs the listener callbacks set:
            // getIsAttention() 1 gives expertdata_attention with the first label, while 0 or any
            // other value gives expertdata_foloww with the second.
            expertdataAttention.setDrawableTop(bean.getIsAttention() == 1 ? R.drawable.expertdata_attention : R.drawable.expertdata_foloww);
            expertdataAttention.setText(bean.getIsAttention()==1?"取消关注":"关注");
            if (fragment != null) {
                // Same as below, with the fragment taking the clicks and reporting the result.
                expertdataAttention.setVisibility(((HomeExpertInformationActivity) itemView.getContext()).isSelf() ? View.INVISIBLE : View.VISIBLE);
                expertdataAttention.setOnClickListener(fragment);
                // The holder registers itself on each bind so the host can later switch this
                // button through the callbacks above.
                fragment.setHeadStateListener(this);
            } else {
                expertdataAttention.setVisibility(activity.isSelfProfile() ? View.INVISIBLE : View.VISIBLE);
                expertdataAttention.setOnClickListener(activity);
                activity.setListener(this);
            }
            String skillCertification = bean.getSkillCertification();
            String district = bean.getDistrict();
            String companyName = bean.getCompanyName();
            String position = bean.getPosition();
            String nickName = bean.getNickName();
            // Each text field is reset to empty when its value is null or empty, so a recycled
            // holder never keeps text from an earlier bean.
            if (!TextUtils.isEmpty(nickName)){
                expertdataExpertName.setText(nickName);
            }else {
                expertdataExpertName.setText("");
            }
            // Only type 3 shows the certification text and the V badge; for other types GONE also
            // removes the badge's space.
            if (bean.getType()==3){
                tvSkillCertification.setText(skillCertification);
                expertdataExpertV.setVisibility(View.VISIBLE);
            }else{
                tvSkillCertification.setText("");
                expertdataExpertV.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(district)){
                expertdataHeadAddress.setText(district);
            }else{
                expertdataHeadAddress.setText("");
            }
            if (!TextUtils.isEmpty(companyName)){
                expertdataCompanyJob.setText(companyName);
            }else{
                expertdataCompanyJob.setText("");
            }
            if (!TextUtils.isEmpty(position)){
                expertdataOccupation.setText(position);
            }else{
                expertdataOccupation.setText("");
            }



        }
        @Override
        public void onClick(View v) {
            // In the shown code only the avatar gets this listener, so the tag read here is the
            // URL stored in bind; it is opened as a one-item list starting at index 0.
            String url = (String) v.getTag(v.getId());
            ArrayList<String> list = new ArrayList<>();
            list.add(url);
            PictureActivity.start(itemView.getContext(), 0, list);
        }
    }


}
