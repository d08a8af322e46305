/*
 * Fills the view fields of a WanDaHeadProvider.WanDaHeadHolder and clears them again. The
 * constructor looks up four child views of source by id and stores them in the holder, and unbind
 * sets them back to null. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name followed by _ViewBinding.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.ExpandableTextView;

public class WanDaHeadProvider$WanDaHeadHolder_ViewBinding implements Unbinder {
    private WanDaHeadProvider.WanDaHeadHolder target;

    @UiThread
    public WanDaHeadProvider$WanDaHeadHolder_ViewBinding(WanDaHeadProvider.WanDaHeadHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has a different type,
        // so the layout and the field types must change together.
        target.wandaCircleHeadImg = Utils.findRequiredViewAsType(source, R.id.wanda_circle_head_img, "field 'wandaCircleHeadImg'", ImageView.class);
        target.circleTypeBut = Utils.findRequiredViewAsType(source, R.id.circle_type_but, "field 'circleTypeBut'", Button.class);
        target.circleTitleTxt = Utils.findRequiredViewAsType(source, R.id.circle_title_txt, "field 'circleTitleTxt'", TextView.class);
        target.expertdataSelfIntroductionTxt = Utils.findRequiredViewAsType(source, R.id.expertdata_self_introduction_txt, "field 'expertdataSelfIntroductionTxt'", ExpandableTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WanDaHeadProvider.WanDaHeadHolder target = this.target;
        // A second call to unbind fails here, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wandaCircleHeadImg = null;
        target.circleTypeBut = null;
        target.circleTitleTxt = null;
        target.expertdataSelfIntroductionTxt = null;
    }
}
