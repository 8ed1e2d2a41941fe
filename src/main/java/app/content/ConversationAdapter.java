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

    public List<Conversation> conversations;

    public ConversationAdapter(List<Conversation> listofconversations) {
        super();
        this.conversations = listofconversations;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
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

        public final TextView contentText;

        @Override
        public void onClick(View v) {
            Context context;
            switch ( ConversationAdapter.this.conversations.get(getAdapterPosition()).title) {
                case  "Informal greeting":
                    context = this.itemView.getContext();
                    context.startActivity(new Intent(this.itemView.getContext(), InformalGreetings.class));
                    break;
                case  "Formal greeting":
                    context = this.itemView.getContext();
                    context.startActivity(new Intent(this.itemView.getContext(), FormalGreeting.class));
                    break;
                case "Asking directions":
                    context = this.itemView.getContext();
                    context.startActivity(new Intent(this.itemView.getContext(), AskingDirections.class));
                    break;
                case "Informal introduction":
                    context = this.itemView.getContext();
                    context.startActivity(new Intent(this.itemView.getContext(), InformalIntroduction.class));
                    break;
                case "Formal introduction":
                    context = this.itemView.getContext();
                    context.startActivity(new Intent(this.itemView.getContext(), FormalIntroduction.class));
                    break;
                case "Can you say that again?":
                    context = this.itemView.getContext();
                    context.startActivity(new Intent(this.itemView.getContext(), Canyousaythatagain.class));
                    break;
                case  "What time is it?":
                    context = this.itemView.getContext();
                    context.startActivity(new Intent(this.itemView.getContext(), Whattimeisit.class));
                    break;
                case  "Ordering a meal":
                    context = this.itemView.getContext();
                    context.startActivity(new Intent(this.itemView.getContext(), OrderingMeal.class));
                    break;
                case   "A telephone call":
                    context = this.itemView.getContext();
                    context.startActivity(new Intent(this.itemView.getContext(), Atelephonecall.class));
                    break;
                case  "Shopping":
                    context = this.itemView.getContext();
                    context.startActivity(new Intent(this.itemView.getContext(), Shoppingconversations.class));
                    break;
                case "Coincidence":
                    context = this.itemView.getContext();
                    context.startActivity(new Intent(this.itemView.getContext(), Coincidence.class));

                default:
                    break;
            }


        }

        public ConversationViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.conversationscontents_text);
            this.contentText = (TextView) findViewById;
            view.setOnClickListener(this);

        }



    }


}
