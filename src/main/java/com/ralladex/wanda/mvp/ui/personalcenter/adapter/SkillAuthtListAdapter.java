/*
 * Shows a list of expert domain authentication records in a RecyclerView, with one
 * my_expertauth_item row per bean. onCreateViewHolder inflates the row, and its ViewHolder binds
 * the views and wires the close, update and delete buttons to the three listener interfaces,
 * passing the row's adapter position. onBindViewHolder calls fillItem, which resets visibility and
 * then sets texts and colours from the bean's status, enable flag, reason and creation time. The
 * list is held by reference, so the caller owns it and must notify the adapter after changing it.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.AuthenticationExpertBean;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.EducationActivity;
import com.ralladex.wanda.utils.SpannableStringUtils;
import com.ralladex.wanda.utils.Utils;

import java.util.List;

public class SkillAuthtListAdapter extends RecyclerView.Adapter {
    private List<AuthenticationExpertBean> beans;
    private CloseListener closeListener;
    private DeleteListener deleteListener;
    private UpdateListener updateListener;
    private Activity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        fillItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    /**
     * Keeps the list and listeners by reference. The activity is used to resolve colours and to
     * start EducationActivity.
     */
    public SkillAuthtListAdapter(Activity activity, List<AuthenticationExpertBean> beans,
                                 CloseListener closeListener, DeleteListener deleteListener, UpdateListener updateListener) {
        this.activity = activity;
        this.beans = beans;
        this.closeListener = closeListener;
        this.deleteListener = deleteListener;
        this.updateListener = updateListener;
    }

    public ViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_expertauth_item,
                parent, false);
        return new ViewHolder(view);
    }

    public void fillItem(final ViewHolder holder, final int position) {

        AuthenticationExpertBean bean = beans.get(position);

        String domainName = bean.getDomainName();
        int status = bean.getStatus();
        String createdAt = bean.getCreatedAt();
        int enable = bean.getEnable();
        String reason = bean.getReason();
        // Rows are recycled, so each visibility that the status branches change is reset here
        // first. Without this, a row that last showed a failed record would keep its reason box,
        // or a hidden container, for a new bean.
        holder.failReasonLl.setVisibility(View.GONE);
        holder.skillAuthClose.setVisibility(View.GONE);
        holder.skillAuthUpdate.setVisibility(View.VISIBLE);
        holder.myExpertAuthLl.setVisibility(View.VISIBLE);

        holder.skillauthNameTxt.setText("领域名称：" + domainName);
        //  状态：1-审核中，2-审核通过，3-审核失败
        if (status == 1) {
            holder.skillauthExamineTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_all));
            holder.skillauthExamineTxt.setText("审核中");
            // Under review (status 1) hides the whole myExpertAuthLl container.
            holder.myExpertAuthLl.setVisibility(View.GONE);
        } else if (status == 2) {
            holder.skillauthExamineTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_all));
            holder.skillauthExamineTxt.setText("审核成功");
            holder.skillAuthClose.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            holder.failReasonLl.setVisibility(View.VISIBLE);
            holder.skillauthExamineTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_red));
            holder.skillauthExamineTxt.setText("审核失败");
            if (!TextUtils.isEmpty(reason)) {
                holder.failReasonTxt.setText(reason);
            } else {
                holder.failReasonTxt.setText("");
            }
        }

        // A non-empty time is appended after the prefix in a span built by SpannableStringUtils
        // with the colour app_text_cl. A null or empty createdAt leaves just the prefix.
        if (!TextUtils.isEmpty(createdAt)) {
            holder.timeAuthTxt.setText(new SpannableStringUtils.Builder().append("创建时间：")
                    .setForegroundColor(ContextCompat.getColor(activity, R.color.app_text_cl)).append("" + createdAt)
                    .create());
        } else {
            holder.timeAuthTxt.setText("创建时间：");
        }

        // This runs after the status branch, so enable 0 replaces any status label with 已关闭 in
        // red. It also renames the close button to 开启领域, although that button stays hidden unless
        // status is 2.
        if (enable == 0) {
            //专家关闭此领域          0：否   1：是
            holder.skillauthExamineTxt.setText("已关闭");
            holder.skillauthExamineTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_red));
            holder.skillAuthClose.setText("开启领域");
        } else {
            holder.skillAuthClose.setText("关闭领域");
        }
        // The click reads the holder's adapter position when tapped and looks up beans then.
        // The cast needs the bean to implement Parcelable, or it throws ClassCastException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                activity.startActivity(new Intent(activity, EducationActivity.class).
                        putExtra("ExpertBean", (Parcelable) beans.get(adapterPosition)).putExtra("type", 3));

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be built before any data arrives.
        return beans != null ? beans.size() : 0;
    }

    /**
     * This is an inner class, not a static one, so its click handlers can reach the adapter's
     * listener fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.skillauth_name_txt)
        TextView skillauthNameTxt;
        @BindView(R.id.skillauth_examine_txt)
        TextView skillauthExamineTxt;
        @BindView(R.id.time_auth_txt)
        TextView timeAuthTxt;
        @BindView(R.id.skill_auth_close)
        Button skillAuthClose;
        @BindView(R.id.skill_auth_update)
        Button skillAuthUpdate;
        @BindView(R.id.skill_auth_delete)
        Button skillAuthDelete;
        @BindView(R.id.fail_reason_txt)
        TextView failReasonTxt;
        @BindView(R.id.fail_reason_ll)
        LinearLayout failReasonLl;
        @BindView(R.id.my_expertauth_ll)
        LinearLayout myExpertAuthLl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            skillAuthClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that Utils.isDoubleClick reports as double clicks are dropped.
                    // Otherwise the holder's adapter position at tap time goes to the listener.
                    if (!Utils.isDoubleClick()) {
                        closeListener.onClose(getAdapterPosition());
                    }
                }
            });

            skillAuthUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isDoubleClick()) {
                        updateListener.onUpdate(getAdapterPosition());
                    }
                }
            });

            skillAuthDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isDoubleClick()) {
                        deleteListener.onDelete(getAdapterPosition());
                    }
                }
            });
        }
    }


    public interface CloseListener {
        void onClose(int position);
    }

    public interface DeleteListener {
        void onDelete(int position);
    }

    public interface UpdateListener {
        void onUpdate(int position);
    }
}
