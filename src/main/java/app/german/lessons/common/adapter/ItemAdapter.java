/*
 * Lists one chapter's lessons by title and opens WebViewActivity with the tapped Lesson under the
 * "story" extra. A tap first shows an interstitial ad if one has finished loading; otherwise it
 * opens the lesson at once. Every click also installs an ad listener that opens the same lesson
 * when the ad closes. One ad object is shared by all rows and is replaced in each
 * onCreateViewHolder call, so the click handlers always use the most recently created ad.
 */
package app.german.lessons.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.german.lessons.common.model.Lesson;

import de.lanlavo.DeutschA1.SprechenHoeren.R;
import de.lanlavo.DeutschA1.SprechenHoeren.UI.WebViewActivity;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder>{
    Context context;
    ArrayList<Lesson> lessons;
    /**
     * Shared by every row and assigned in onCreateViewHolder, so it stays null until the first row
     * holder is created.
     */
    private InterstitialAd interstitialAd;



    public ItemAdapter(Context context, ArrayList<Lesson> lessons){
        this.context = context;
        this.lessons = lessons;
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Declared final so the click listener and the ad listener below can both capture this
        // row's lesson.
        final Lesson lesson = lessons.get(position);
        holder.titleView.setText(lesson.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if(interstitialAd != null && interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                else{
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("story", lesson);
                    context.startActivity(intent);
                }

                // open the lesson once the interstitial ad has been dismissed
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("story", lesson);
                        context.startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_item, parent, false);
        ItemHolder holder = new ItemHolder(view);
        // A new ad is built and requested for every row holder created, so a list that creates n
        // holders issues n load requests, each one overwriting this field.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return holder;
    }


    public class ItemHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        public ItemHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.item_title);

        }
    }
}
