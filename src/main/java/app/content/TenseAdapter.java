/*
 * Lists tense names in a RecyclerView and opens the lesson screen for a tense when its row is
 * tapped. onCreateViewHolder inflates a row and builds a TenseViewHolder, and onBindViewHolder
 * writes the tense title into it. The holder's click handler looks the title up again in the same
 * shared list and starts the activity whose case label matches. Matching is on exact title text,
 * so a title that differs in case or spacing opens nothing.
 */
package app.content;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.englishgrammar.Future_perfect;
import com.quadalio.englishgrammar.Future_perfect_progressive;
import com.quadalio.englishgrammar.Future_progressive;
import com.quadalio.englishgrammar.Past_continuous;
import com.quadalio.englishgrammar.Past_perfect;
import com.quadalio.englishgrammar.Past_perfect_continuous;
import com.quadalio.englishgrammar.Present_continuous;
import com.quadalio.englishgrammar.Present_perfect;
import com.quadalio.englishgrammar.Present_perfect_continuous;
import com.quadalio.englishgrammar.R;
import com.quadalio.englishgrammar.Simple_future;
import com.quadalio.englishgrammar.Simple_past_;
import com.quadalio.englishgrammar.Simple_present;

import java.util.List;

public final class TenseAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference from the constructor; every position used for binding and clicking
     * indexes into this list.
     */
    public List<Tense> tenses;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds since onCreateViewHolder returns only TenseViewHolder objects.
        TenseViewHolder holder = (TenseViewHolder) viewHolder;
        Tense tense = this.tenses.get(position);
        holder.tenseText.setText(tense.title);

    }

    public TenseAdapter(List<Tense> tenses) {

        super();
        this.tenses = tenses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tenses_contents_layout, parent, false);
        return new TenseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.tenses.size();

    }

    public final class TenseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView tenseText;

        @Override
        public void onClick(View v) {
            Context context = this.itemView.getContext();
            // The title at the tapped row's current adapter position picks the target. Each case
            // returns right after starting its activity, so at most one screen opens per tap.
            switch (TenseAdapter.this.tenses.get(getAdapterPosition()).title) {
                case "Present continuous":
                    context.startActivity(new Intent(context, Present_continuous.class));
                    return;
                case "Simple future":
                    context.startActivity(new Intent(context, Simple_future.class));
                    return;
                case "Simple present":
                    context.startActivity(new Intent(context, Simple_present.class));
                    return;
                case "Past continuous":
                    context.startActivity(new Intent(context, Past_continuous.class));
                    return;
                case "Past perfect continuous":
                    context.startActivity(new Intent(context, Past_perfect_continuous.class));
                    return;
                case "Present perfect continuous":
                    context.startActivity(new Intent(context, Present_perfect_continuous.class));
                    return;
                // Future continuous labels map to the progressive-named activities: "Future
                // perfect continuous" opens Future_perfect_progressive, and "Future continuous"
                // opens Future_progressive.
                case "Future perfect continuous":
                    context.startActivity(new Intent(context, Future_perfect_progressive.class));
                    return;
                case "Simple past":
                    context.startActivity(new Intent(context, Simple_past_.class));
                    return;
                case "Future perfect":
                    context.startActivity(new Intent(context, Future_perfect.class));
                    return;
                case "Future continuous":
                    context.startActivity(new Intent(context, Future_progressive.class));
                    return;
                case "Past perfect":
                    context.startActivity(new Intent(context, Past_perfect.class));
                    return;
                case "Present perfect":
                    context.startActivity(new Intent(context, Present_perfect.class));
                    return;
                // Titles with no case are ignored without error.
                default:
                    return;
            }

        }

        public TenseViewHolder(View view) {
            super(view);
            // The entire row view is the click target, with this holder as its handler.
            view.setOnClickListener(this);
            View findViewById = view.findViewById(R.id.tenses_text);
            // The row layout must hold a TextView with id tenses_text, otherwise the cast fails.
            this.tenseText = (TextView) findViewById;
        }
    }
}
