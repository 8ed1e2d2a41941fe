/*
 * Shows a list of conversation topics, one row per Conversation, and opens a matching screen when
 * a row is tapped. onCreateViewHolder inflates a row and wraps it in a ConversationViewHolder.
 * onBindViewHolder writes the conversation's title into that row's text view. The holder's click
 * handler reads the title again from the same shared list to choose which activity to start, so
 * titles in the list must match the case labels character for character.
 */
package app.content;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.englishgrammar.AskingDirections;
import com.quadalio.englishgrammar.Atelephonecall;
import com.quadalio.englishgrammar.Canyousaythatagain;
import com.quadalio.englishgrammar.Coincidence;
import com.quadalio.englishgrammar.FormalGreeting;
import com.quadalio.englishgrammar.FormalIntroduction;
import com.quadalio.englishgrammar.InformalGreetings;
import com.quadalio.englishgrammar.InformalIntroduction;
import com.quadalio.englishgrammar.OrderingMeal;
import com.quadalio.englishgrammar.R;
import com.quadalio.englishgrammar.Shoppingconversations;
import com.quadalio.englishgrammar.Whattimeisit;

import java.util.List;

public final class ConversationAdapter extends RecyclerView.Adapter {

    /**
     * Backing list used by binding, item count and click handling; the constructor stores the
     * caller's reference, so the caller and the adapter see the same list.
     */
    public List<Conversation> conversations;

    public ConversationAdapter(List<Conversation> listofconversations) {
        super();
        this.conversations = listofconversations;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ConversationViewHolder
        // instances.
        ConversationViewHolder holder = (ConversationViewHolder) viewHolder;
        Conversation conversation = this.conversations.get(position);
        holder.contentText.setText(conversation.title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversations_layout, parent, false);
        return new ConversationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.conversations.size();
    }

    public final class ConversationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Row text view, looked up once in the constructor and reused each time the holder is
         * bound to a new position.
         */
        public final TextView contentText;

        @Override
        public void onClick(View v) {
            Context context = this.itemView.getContext();
            // The title is fetched at click time from the row's current adapter position. For
            // example, a tap on a row titled "Shopping" starts Shoppingconversations, while a
            // title with no matching case, such as "shopping", starts nothing.
            switch ( ConversationAdapter.this.conversations.get(getAdapterPosition()).title) {
                case  "Informal greeting":
                    context.startActivity(new Intent(context, InformalGreetings.class));
                    break;
                case  "Formal greeting":
                    context.startActivity(new Intent(context, FormalGreeting.class));
                    break;
                case "Asking directions":
                    context.startActivity(new Intent(context, AskingDirections.class));
                    break;
                case "Informal introduction":
                    context.startActivity(new Intent(context, InformalIntroduction.class));
                    break;
                case "Formal introduction":
                    context.startActivity(new Intent(context, FormalIntroduction.class));
                    break;
                case "Can you say that again?":
                    context.startActivity(new Intent(context, Canyousaythatagain.class));
                    break;
                case  "What time is it?":
                    context.startActivity(new Intent(context, Whattimeisit.class));
                    break;
                case  "Ordering a meal":
                    context.startActivity(new Intent(context, OrderingMeal.class));
                    break;
                case   "A telephone call":
                    context.startActivity(new Intent(context, Atelephonecall.class));
                    break;
                case  "Shopping":
                    context.startActivity(new Intent(context, Shoppingconversations.class));
                    break;
                case "Coincidence":
                    context.startActivity(new Intent(context, Coincidence.class));

                default:
                    break;
            }


        }

        public ConversationViewHolder(View view) {
            super(view);
            // The row layout must contain conversationscontents_text as a TextView, or the cast
            // fails.
            View findViewById = view.findViewById(R.id.conversationscontents_text);
            this.contentText = (TextView) findViewById;
            // The whole row is the click target, and the holder itself handles the tap.
            view.setOnClickListener(this);

        }



    }


}
