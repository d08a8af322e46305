/*
 * A bottom dialog that lists skills with prices and lets the user pick one before opening
 * OffSubscribeActivity. addSkill inflates one row per skill; it needs the dialog view to exist
 * already and stores the expertAuthId as a tag on the name text. Tapping a row marks it as chosen
 * by disabling that row and all its children while enabling the others, and copies its price into
 * the summary text. Confirming scans for a disabled row, takes its name and tag, and passes them
 * with the price to the next screen. The cast in initData means the dialog must be hosted by
 * HomeExpertDataActivity.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.mvp.ui.main.activity.OffSubscribeActivity;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.widget.dialog.BottomDialogFragment;

public class OffSubscribeDialogFragment extends BottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.ll_dialog_skill_container)
    LinearLayout llDialogSkillContainer;
    @BindView(R.id.tv_selected_price)
    TextView tvSelectedPrice;
    HomeExpertDataActivity expertDataActivity;

    @Override
    protected void initData() {
        // The cast throws ClassCastException when a different activity hosts the dialog.
        expertDataActivity = (HomeExpertDataActivity) getActivity();
        // INVISIBLE hides the price but keeps its space until the first selection.
        if (TextUtils.isEmpty(tvSelectedPrice.getText()))
            tvSelectedPrice.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_off_subscribe;
    }

    @OnClick({R.id.ll_ensure, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ensure:
                String price = tvSelectedPrice.getText().toString();
                // An empty price means no row has been tapped yet, because only onClick fills it.
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showShort("请先选择");
                    return;
                }
                TextView tvSkill = null;
                for (int i = 0; i < llDialogSkillContainer.getChildCount(); i++) {
                    View childAt = llDialogSkillContainer.getChildAt(i);
                    // the first disabled item is the selected one
                    if (!childAt.isEnabled()) {
                        if (childAt instanceof ViewGroup) {
                            // Child 0 of the row is the name TextView, which carries the
                            // expertAuthId tag set in addSkill.
                            tvSkill = (TextView) ((ViewGroup) childAt).getChildAt(0);
                        }
                        break;
                    }
                }
                if (tvSkill != null) {
                    Intent intent = new Intent(getActivity(), OffSubscribeActivity.class);
                    intent.putExtra("price", price);
                    intent.putExtra("name", tvSkill.getText());
                    // addSkill stored the id as a boxed Integer, and this cast unboxes it.
                    intent.putExtra("expertAuthId", (int) tvSkill.getTag());
                    dismiss();
                    startActivity(intent);
                }
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    public void addSkill(String name, int price, int expertAuthId) {
        // The container is found through the dialog's inflated view rather than the bound field,
        // so addSkill only works after the layout has been inflated.
        LinearLayout container = (LinearLayout) view.findViewById(R.id.ll_dialog_skill_container);
        // Passing the container gives the row its layout params without attaching it, and addView
        // attaches it below. The row layout must hold the name TextView at child 0 and the price
        // TextView at child 1.
        View inflate = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_dialog_off_subscribe, container, false);
        TextView tvSkill = (TextView) ((ViewGroup) inflate).getChildAt(0);
        TextView tvPrice = (TextView) ((ViewGroup) inflate).getChildAt(1);
        tvSkill.setText(name);
        // A price of 50 is shown as "￥50", and onClick later copies this text into the summary.
        tvPrice.setText("￥" + price);
        inflate.setOnClickListener(this);
        tvSkill.setTag(expertAuthId);
        container.addView(inflate);
    }

    public void setChildrenEnabled(View v, boolean flag) {
        // Recursing into children makes the row's text views show the disabled state along with
        // the row itself.
        v.setEnabled(flag);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                setChildrenEnabled(((ViewGroup) v).getChildAt(i), flag);
            }
        }
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < llDialogSkillContainer.getChildCount(); i++) {
            // Every row except the tapped one is enabled. With three rows, tapping the second
            // leaves rows one and three enabled and disables row two with its children.
            setChildrenEnabled(llDialogSkillContainer.getChildAt(i), llDialogSkillContainer.getChildAt(i) != view);
        }
        if (tvSelectedPrice.getVisibility() == View.INVISIBLE) tvSelectedPrice.setVisibility(View.VISIBLE);
        if (view instanceof ViewGroup) {
            // Child 1 of the tapped row is its price text, which becomes the selected price that
            // confirming reads.
            TextView TextView = (TextView) ((ViewGroup) view).getChildAt(1);
            tvSelectedPrice.setText(TextView.getText());
        }
    }
}
