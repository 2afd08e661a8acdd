/*
 * Shows each chapter title as a row in a vertical list. Tapping a row starts ListActivity and
 * passes that row's index under the "pos" extra. The titles list is used as given, so the rows
 * follow its order and count.
 */
package app.german.lessons.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.lanlavo.DeutschA1.SprechenHoeren.R;
import de.lanlavo.DeutschA1.SprechenHoeren.UI.ListActivity;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder>{
    Context context;
    ArrayList<String> chapters ;

    public CategoryAdapter(Context context, ArrayList<String> chapters){
        this.context = context;
        this.chapters = chapters;
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int position) {
        String title = chapters.get(position);
        holder.titleView.setText(title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ListActivity.class);
                // The index works as a chapter number only because MainActivity appends each title
                // and its lesson list in the same step. For example, tapping the third row sends
                // 2, and ListActivity then reads chapters.get(2).
                intent.putExtra("pos", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself when it lays it out.
        View view = LayoutInflater.from(context).inflate(R.layout.single_category, parent, false);
        return new CategoryHolder(view);
    }


    public class CategoryHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        public CategoryHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.category_name);
        }
    }
}
