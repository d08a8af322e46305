/*
 * Renders the header row of the personal-center list and routes its taps to the profile, login,
 * follow and fans screens. onCreateViewHolder inflates the header layout into a holder whose
 * constructor binds the views and wires the login button once. onBindViewHolder casts the item to
 * the header bean, and bindHeadData switches the views between a signed-in and a signed-out look,
 * depending on whether the bean carries an account id. Listeners set during binding capture that
 * bind's context and bean values, and every rebind of a recycled holder replaces them.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BeConcernedActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.EducationActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyDataActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RealNameActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class PersonalCenterHeadProvider extends ItemViewProvider {
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Both casts are unchecked. An item that is not a PersonalCenterHeadBean, or a holder not
        // created by this provider, throws ClassCastException.
        bindHeadData((PersonalCenterHeadViewHolder) holder, (PersonalCenterHeadBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateHeadViewHolder(inflater, parent);
    }

    @NonNull
    protected PersonalCenterHeadViewHolder inflateHeadViewHolder(@NonNull LayoutInflater inflater,
                                                                 @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so that the root element's layout params are applied.
        View view = inflater.inflate(R.layout.personal_center_head_item, parent, false);
        return new PersonalCenterHeadViewHolder(view);
    }

    protected void bindHeadData(@NonNull PersonalCenterHeadViewHolder holder, @NonNull final PersonalCenterHeadBean bean) {
        // An invalid bean skips all binding, so a recycled holder keeps whatever text, visibility
        // and listeners its previous bind left behind.
        if (bean.isValid()) {
            final Context context = holder.itemView.getContext();
            final String attentionNum = bean.getAttentionNum();
            final String fansNum = bean.getFansNum();
            final String district = bean.getDistrict();
            // The badge visibility is set on both paths, so a recycled holder never keeps an
            // earlier bean's badge. Only type 3 shows it.
            if (bean.getType() == 3) {
                holder.centerUserExpertV.setVisibility(View.VISIBLE);
            } else {
                holder.centerUserExpertV.setVisibility(View.GONE);
            }
            // A non-empty account id selects the signed-in look. Both branches set the visibility
            // of the same four views, so switching states on a recycled holder leaves no stale
            // views showing.
            if (!TextUtils.isEmpty(bean.getAccountId())) {
                final String isAuth = bean.getIsAuth();
                final String headPortrait = bean.getHeadPortrait();
                String sex = bean.getSex();
                holder.becomeExpert.setVisibility(View.VISIBLE);
                holder.centerLogin.setVisibility(View.GONE);
                holder.centerUserName.setVisibility(View.VISIBLE);
                holder.centerUserAddress.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(district)) {
                    holder.centerUserAddress.setText(district);
                } else {
                    // A null or empty district falls back to a fixed placeholder label instead of
                    // keeping the previous row's address.
                    holder.centerUserAddress.setText("火星");
                }
                holder.centerUserName.setText(bean.getNickName());
                // Only the exact string "1" picks the nan drawable. Null, empty or any other
                // value, such as "2", picks nv.
                if (!TextUtils.isEmpty(sex) && "1".equals(sex)) {
                    holder.centerUserName.setDrawableRight(R.drawable.nan);
                } else {
                    holder.centerUserName.setDrawableRight(R.drawable.nv);
                }
                if (!TextUtils.isEmpty(attentionNum)) {
                    // With attentionNum "12", the label becomes the base text followed by " (12)".
                    // An empty or null count shows the base text alone. The fans label below
                    // follows the same rule.
                    holder.centerFollowNum.setText("我的关注 (" + attentionNum + ")");
                } else {
                    holder.centerFollowNum.setText("我的关注");
                }
                if (!TextUtils.isEmpty(fansNum)) {
                    holder.centerFansNum.setText("我的粉丝 (" + fansNum + ")");
                } else {
                    holder.centerFansNum.setText("我的粉丝");
                }
                if (!TextUtils.isEmpty(headPortrait)) {
                    ImageLoader.loadUserImage(context, headPortrait, holder.centerUserImg);
                } else {
                    holder.centerUserImg.setImageResource(R.drawable.default_user_img);
                }
                holder.becomeExpert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Utils.isDoubleClick()) {
                            // isAuth is captured at bind time. Null or empty does nothing; "2"
                            // opens EducationActivity; any other value, for example "0", opens
                            // RealNameActivity and passes the value as the isAuth extra.
                            if (!TextUtils.isEmpty(isAuth)) {
                                if (!"2".equals(isAuth)) {
                                    context.startActivity(new Intent(context, RealNameActivity.class)
                                            .putExtra("isAuth", isAuth));
                                } else {
                                    context.startActivity(new Intent(context, EducationActivity.class));
                                }
                            }
                        }
                    }
                });
            } else {
                // The signed-out branch sets no becomeExpert listener. The button is hidden, so a
                // listener left over from an earlier signed-in bind cannot be tapped.
                holder.becomeExpert.setVisibility(View.GONE);
                holder.centerLogin.setVisibility(View.VISIBLE);
                holder.centerUserName.setVisibility(View.GONE);
                holder.centerUserAddress.setVisibility(View.GONE);
                holder.centerUserImg.setImageResource(R.drawable.default_user_img);
                holder.centerFollowNum.setText("我的关注");
                holder.centerFansNum.setText("我的粉丝");
            }
            // This listener is attached in both states and makes its sign-in check inside onClick.
            // That way a listener from another bean never survives on the image.
            holder.centerUserImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isDoubleClick()) {
                        // Opens MyDataActivity only for a signed-in header (non-empty account
                        // id), so taps on the signed-out header are ignored.
                        if (!TextUtils.isEmpty(bean.getAccountId())) {
                            context.startActivity(new Intent(context, MyDataActivity.class));
                        }
                    }
                }
            });
            holder.centerFollowNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isDoubleClick()) {
                        // Sign-in here depends on what Utils.isLogin reports for the context, not
                        // on the bean's account id. The follow and fans rows open the same
                        // activity and differ only in the objectiveId extra: 0 here and 117 below.
                        if (Utils.isLogin(context)) {
                            context.startActivity(new Intent(context, BeConcernedActivity.class).putExtra("objectiveId", 0));
                        }
                    }
                }
            });
            holder.centerFansNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isDoubleClick()) {
                        if (Utils.isLogin(context)) {
                            context.startActivity(new Intent(context, BeConcernedActivity.class).putExtra("objectiveId", 117));
                        }
                    }
                }
            });
        }
    }

    static class PersonalCenterHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.center_user_img)
        ImageView centerUserImg;
        @BindView(R.id.center_user_name)
        TextDrawable centerUserName;
        @BindView(R.id.center_user_address)
        TextDrawable centerUserAddress;
        @BindView(R.id.center_login)
        TextView centerLogin;
        @BindView(R.id.become_expert)
        TextView becomeExpert;
        @BindView(R.id.center_follow_num)
        TextDrawable centerFollowNum;
        @BindView(R.id.center_fans_num)
        TextDrawable centerFansNum;
        @BindView(R.id.center_user_expert_v)
        ImageView centerUserExpertV;

        public PersonalCenterHeadViewHolder(View itemView) {
            super(itemView);
            final Context context = itemView.getContext();
            // bind must run before centerLogin is used, because it fills the @BindView fields
            // through the generated binding class. The Unbinder it returns is not kept.
            ButterKnife.bind(this, itemView);
            // The login listener uses no bean data, so it is wired once per holder rather than on
            // every bind.
            centerLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isDoubleClick()) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });
        }
    }
}
