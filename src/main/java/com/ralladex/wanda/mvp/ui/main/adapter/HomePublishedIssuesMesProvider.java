/*
 * Supplies the voice-message rows of the publish-a-question list. Each row shows a bubble whose
 * width depends on the recording length, the length in seconds and a delete button. The
 * constructor measures the screen once and works out the bubble's width bounds. Every bind rewires
 * the play and delete clicks to the current bean and forwards them to the MesListener. Rows whose
 * bean reports isurl() hide the delete button.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesMesBean;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class HomePublishedIssuesMesProvider extends ItemViewProvider  {
     /**
      * Receives play and delete clicks. Both click handlers check it for null before calling it.
      */
     private MesListener listener;
     /**
      * Base bubble width: 10 percent of the screen width in pixels.
      */
     private int minWidth;
     /**
      * Extra width a 60-second recording adds: 30 percent of the screen width.
      */
     private int maxWidth;
     /**
      * Passed to Utils.setBg when a row is inflated, so all rows from one provider share the same
      * background choice.
      */
     private boolean  mine;
     public interface MesListener{
          /**
           * Receives the holder as well as the bean, so the receiver can reach the row's views
           * during playback.
           */
          void onMessagePlay(HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder holder,
                                          HomePublishedIssuesMesBean bean);
          void onMessageDelete(HomePublishedIssuesMesBean bean, int position);
     }

     public HomePublishedIssuesMesProvider(@NonNull MesListener listener,boolean isMine) {
          this.listener=listener;
          // Reads the display through the App instance, so the bounds are fixed at construction
          // and do not follow later size changes.
          WindowManager wm = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
          DisplayMetrics outMetrics = new DisplayMetrics();
          wm.getDefaultDisplay().getMetrics(outMetrics);
          this.mine=isMine;
          // For example, a 1080-pixel-wide screen gives maxWidth 324 and minWidth 108.
          maxWidth = (int) (outMetrics.widthPixels * 0.3f);
          minWidth = (int) (outMetrics.widthPixels * 0.1f);
     }

     @Override
     @NonNull
     protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
          return createViewHolder(inflater, parent);
     }

     @NonNull
     protected PublishedIssuesMesViewHolder createViewHolder(
             @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
          View root = inflater.inflate(R.layout.published_issues_message_item, parent, false);
          Utils.setBg(root,mine);
          return new PublishedIssuesMesViewHolder(root);
     }

     protected void bindMesHolder(@NonNull final PublishedIssuesMesViewHolder holder,
                                  @NonNull final HomePublishedIssuesMesBean bean) {
          // Set on every bind so a recycled holder reports its current bean, not the one it showed
          // before.
          holder.idRecorderLength.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    if (listener!=null){
                         listener.onMessagePlay(holder,bean);
                    }
               }
          });
          holder.publishedIssuesMessageDelete.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    if (listener!=null){
                         // The position is read at click time, so it reflects moves since the
                         // bind. RecyclerView can report NO_POSITION (-1) while an update is
                         // pending.
                         listener.onMessageDelete(bean,holder.getAdapterPosition());
                    }
               }
          });
          // Shows the seconds followed by two apostrophes, for example 12 becomes 12''.
          holder.publishedIssuesMessageTime.setText(bean.getTime() + "''");
          ViewGroup.LayoutParams lp = holder.idRecorderLength.getLayoutParams();
          // The visibility is set in both branches, so a recycled row never keeps the previous
          // item's delete state.
          if (bean.isurl()){
               holder.publishedIssuesMessageDelete.setVisibility(View.GONE);
          }else {
               holder.publishedIssuesMessageDelete.setVisibility(View.VISIBLE);
          }
          // Bubble width grows with the recording length, scaled over 60 seconds
          lp.width =  (int) (minWidth + maxWidth / 60f * bean.getTime());

     }

     @Override
     protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
          bindMesHolder((PublishedIssuesMesViewHolder) holder, (HomePublishedIssuesMesBean) item);
     }

     /**
      * Public so that MesListener implementations outside this class can use the holder and its
      * views.
      */
     public class PublishedIssuesMesViewHolder extends RecyclerView.ViewHolder {
          @BindView(R.id.published_issues_message_bg)
          public View publishedIssuesMessageBg;
          @BindView(R.id.id_recorder_length)
          public FrameLayout idRecorderLength;
          @BindView(R.id.published_issues_message_time)
          public TextView publishedIssuesMessageTime;
          @BindView(R.id.published_issues_message_delete)
          public TextView publishedIssuesMessageDelete;


          public PublishedIssuesMesViewHolder(View itemView) {
               super(itemView);
               ButterKnife.bind(this, itemView);
          }
     }
}
