/*
 * Renders WorkPostContentBean rows holding editable work-unit and work-post text fields, a review
 * status label, two card images, and cancel, submit and redo buttons. onBindViewHolder copies the
 * bean into the recycled views and then picks a layout state. A true edit flag selects setViewMode
 * (read-only), and a false flag selects setEditMode (editable). TextWatchers write typed text
 * straight back into the bean, and each watcher is stored in its EditText's tag so the next bind
 * can detach it. Button and image taps report the row position to the three listeners, and the
 * redo button switches the row to editable and clears the bean's edit flag.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.WorkPostContentBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class WorkPostContentProvider extends ItemViewProvider<WorkPostContentBean, WorkPostContentProvider.WorkPostContentViewHolder> {

    /**
     * Used only as the context for ImageLoader when a card image URL is present.
     */
    private Activity activity;
    /**
     * The three listeners are called on taps; a null listener throws only when its button is
     * tapped.
     */
    private CancelListener cancelListener;
    private ImageClickListener imageClickListener;
    private SubmitListener submitListener;

    public WorkPostContentProvider(Activity activity, CancelListener cancelListener, ImageClickListener imageClickListener, SubmitListener submitListener) {
        this.activity = activity;
        this.cancelListener = cancelListener;
        this.imageClickListener = imageClickListener;
        this.submitListener = submitListener;
    }

    @NonNull
    @Override
    protected WorkPostContentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.personal_modify_post_item, parent, false);
        return new WorkPostContentViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull WorkPostContentViewHolder holder, @NonNull WorkPostContentBean bean) {
        // These values are read once per bind, whereas the redo handler below re-reads the URLs
        // from the bean at tap time.
        String businessurl = bean.getBusinessurl();
        String uniturl = bean.getUniturl();
        String workUnit = bean.getWorkUnit();
        String workPost = bean.getWorkPost();

        boolean isEdit = bean.isEdit();
        int isexamine = bean.getIsexamine();
        // The old watcher must come off before setText, or the text set for this bean would be
        // written through that watcher into the bean the recycled holder showed before.
        if (holder.workUnitEdit.getTag() instanceof TextWatcher) {
            holder.workUnitEdit.removeTextChangedListener((TextWatcher) holder.workUnitEdit.getTag());
        }

        if (holder.workPostEdit.getTag() instanceof TextWatcher) {
            holder.workPostEdit.removeTextChangedListener((TextWatcher) holder.workPostEdit.getTag());
        }

        // Empty or null text is set to "" so a recycled holder never keeps the previous row's
        // text.
        if (!TextUtils.isEmpty(workUnit)) {
            holder.workUnitEdit.setText(workUnit);
        } else {
            holder.workUnitEdit.setText("");
        }

        if (!TextUtils.isEmpty(workPost)) {
            holder.workPostEdit.setText(workPost);
        } else {
            holder.workPostEdit.setText("");
        }

        // Only 1 and 2 have their own labels; every other value, including 0 or a negative number,
        // gets the last label.
        if(isexamine==1){
            holder.toExamineTxt.setText("审核中");
        }else if(isexamine==2){
            holder.toExamineTxt.setText("审核成功");
        }else {
            holder.toExamineTxt.setText("审核失败");
        }

        // Edit flag true gives the read-only state (fields disabled, status and redo shown); false
        // gives the editable state.
        if (isEdit) {
            setViewMode(uniturl, businessurl, holder.workUnitEdit, holder.workPostEdit, holder.toExamineTxt, holder.cancelWork, holder.submitWork, holder.againTxt, holder.workCardImg, holder.businessCardImg, holder.workRl, holder.businessRl);
        } else {
            setEditMode(uniturl, businessurl, holder.workUnitEdit, holder.workPostEdit, holder.toExamineTxt, holder.cancelWork, holder.submitWork, holder.againTxt, holder.workCardImg, holder.businessCardImg, holder.workRl, holder.businessRl);
        }

        // Each watcher captures this bind's bean, which is why new watchers are made on every bind
        // rather than once per holder.
        TextWatcher unitListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setWorkUnit(s.toString());
            }
        };

        TextWatcher postListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setWorkPost(s.toString());
            }
        };

        // The position is resolved when the button is tapped, not captured at bind time.
        holder.cancelWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onCancel(getPosition(holder));
            }
        });

        holder.submitWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitListener.onSubmit(getPosition(holder));
            }
        });

        // Uses the bean's URLs as they are at tap time. Setting the flag to false makes a later
        // rebind keep the row editable instead of reverting to read-only.
        holder.againTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditMode(bean.getUniturl(), bean.getBusinessurl(), holder.workUnitEdit, holder.workPostEdit, holder.toExamineTxt, holder.cancelWork, holder.submitWork, holder.againTxt, holder.workCardImg, holder.businessCardImg, holder.workRl, holder.businessRl);
                bean.setEdit(false);
            }
        });

        // The "work" and "business" strings tell the shared listener which of the two cards was
        // tapped.
        holder.workCardImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(getPosition(holder), holder.workCardImg, "work");
            }
        });

        holder.businessCardImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(getPosition(holder), holder.businessCardImg, "business");
            }
        });


        // The watchers are attached only after setText, so filling the fields during bind does not
        // fire them.
        holder.workUnitEdit.addTextChangedListener(unitListener);
        // The tag holds the watcher so the next bind of this holder can find and remove it.
        holder.workUnitEdit.setTag(unitListener);

        holder.workPostEdit.addTextChangedListener(postListener);
        holder.workPostEdit.setTag(postListener);

    }

    /**
     * Puts the row into the editable state: both fields are enabled, status and redo are hidden,
     * and cancel and submit are shown. Both image containers are always visible. An empty URL
     * shows the add placeholder, and a non-empty one loads the image. For example, an empty
     * uniturl and a non-empty businessurl give a placeholder work card and a loaded business card.
     */
    public void setEditMode(String uniturl, String businessurl, EditText workUnitEdit, EditText workPostEdit, TextView toExamineTxt, TextView cancelWork, TextView submitWork, TextView againTxt, ImageView workCardImg, ImageView businessCardImg, RelativeLayout workRl, RelativeLayout businessRl) {
        workUnitEdit.setEnabled(true);
        workPostEdit.setEnabled(true);
        toExamineTxt.setVisibility(View.GONE);
        cancelWork.setVisibility(View.VISIBLE);
        submitWork.setVisibility(View.VISIBLE);
        againTxt.setVisibility(View.GONE);
        if (TextUtils.isEmpty(uniturl)) {
            workCardImg.setImageResource(R.drawable.selected_add_img);
            workRl.setVisibility(View.VISIBLE);
        } else {
            workRl.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, uniturl, workCardImg);
        }

        if (TextUtils.isEmpty(businessurl)) {
            businessRl.setVisibility(View.VISIBLE);
            businessCardImg.setImageResource(R.drawable.selected_add_img);
        } else {
            businessRl.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, businessurl, businessCardImg);
        }
    }

    /**
     * Puts the row into the read-only state: fields are disabled, status and redo are shown, and
     * cancel and submit are hidden. A card with an empty URL has its whole container hidden; its
     * image is still reset to the placeholder so no stale picture remains in the recycled view.
     */
    public void setViewMode(String uniturl, String businessurl, EditText workUnitEdit, EditText workPostEdit, TextView toExamineTxt, TextView cancelWork, TextView submitWork, TextView againTxt, ImageView workCardImg, ImageView businessCardImg, RelativeLayout workRl, RelativeLayout businessRl) {
        workUnitEdit.setEnabled(false);
        workPostEdit.setEnabled(false);
        toExamineTxt.setVisibility(View.VISIBLE);
        cancelWork.setVisibility(View.GONE);
        submitWork.setVisibility(View.GONE);
        againTxt.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(uniturl)) {
            workCardImg.setImageResource(R.drawable.selected_add_img);
            workRl.setVisibility(View.GONE);
        } else {
            workRl.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, uniturl, workCardImg);
        }

        if (TextUtils.isEmpty(businessurl)) {
            businessRl.setVisibility(View.GONE);
            businessCardImg.setImageResource(R.drawable.selected_add_img);
        } else {
            businessRl.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, businessurl, businessCardImg);
        }
    }


    /**
     * The ten fields are filled by ButterKnife.bind in the constructor through the matching
     * ViewBinding class, and each id must exist in the inflated layout.
     */
    class WorkPostContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.to_examine_txt)
        TextView toExamineTxt;
        @BindView(R.id.work_unit_edit)
        EditText workUnitEdit;
        @BindView(R.id.work_post_edit)
        EditText workPostEdit;
        @BindView(R.id.work_card_img)
        ImageView workCardImg;
        @BindView(R.id.work_rl)
        RelativeLayout workRl;
        @BindView(R.id.business_card_img)
        ImageView businessCardImg;
        @BindView(R.id.business_rl)
        RelativeLayout businessRl;
        @BindView(R.id.cancel_work)
        TextView cancelWork;
        @BindView(R.id.submit_work)
        TextView submitWork;
        @BindView(R.id.again_txt)
        TextView againTxt;

        public WorkPostContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each listener receives the row position resolved at tap time.
     */
    public interface CancelListener {
        void onCancel(int position);
    }

    public interface SubmitListener {
        void onSubmit(int position);
    }

    /**
     * type is "work" or "business", and imageView is the tapped card, so the receiver can put a
     * chosen picture into it.
     */
    public interface ImageClickListener {
        void onImageClick(int position, ImageView imageView, String type);
    }
}
