/*
 * Lists topics in a RecyclerView, one row per topic labelled with its title, and opens the screen
 * matched to a row's title when it is tapped. onCreateViewHolder builds holders that listen for
 * clicks, onBindViewHolder writes titles, and onClick looks up the same items list by the holder's
 * current position. The order of items therefore drives both what is shown and where a tap leads.
 * For two titles, an ad held on Home is shown first when it is non-null.
 */
package app.content

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quadalio.englishgrammar.Active_and_passivevoice
import com.quadalio.englishgrammar.Asking_questions
import com.quadalio.englishgrammar.Conversations_in_English
import com.quadalio.englishgrammar.Home
import com.quadalio.englishgrammar.Modals
import com.quadalio.englishgrammar.Quiz
import com.quadalio.englishgrammar.R
import com.quadalio.englishgrammar.Reported_speech
import com.quadalio.englishgrammar.Tenses

/**
 * Titles in items must match the string cases in onClick exactly; other titles still display but
 * do nothing on tap.
 */
class HomeContentsAdapter(val items: List<Topic>): RecyclerView.Adapter<HomeContentsAdapter.ViewHolder>() {

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view), View.OnClickListener {
        val contentsText: TextView = view.findViewById(R.id.contents_text)

        init {
            // The listener is set once per holder, so a rebound row needs no new listener; onClick
            // reads the position at tap time.
            view.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            val context = itemView.context
            val intent: Intent

            // Opens the screen that belongs to the clicked topic; unknown titles do nothing
            when(items[adapterPosition].title) {
                "Conversations" -> {
                    intent = Intent(context, Conversations_in_English::class.java)
                    context.startActivity(intent)
                }
                "Modals" -> {
                    intent = Intent(context, Modals::class.java)
                    context.startActivity(intent)
                }
                "Tenses" -> {
                    // The context is cast to Activity for the ad; the topic screen starts whether
                    // or not an ad exists.
                    Home.tensesAd?.show(context as Activity)
                    intent = Intent(context, Tenses::class.java)
                    context.startActivity(intent)
                }
                "Take a quiz" -> {
                    Home.quizAd?.show(context as Activity)
                    intent = Intent(context, Quiz::class.java)
                    context.startActivity(intent)
                }
                "Active and passive voice" -> {
                    intent = Intent(context, Active_and_passivevoice::class.java)
                    context.startActivity(intent)
                }
                "Reported speech" -> {
                    intent = Intent(context, Reported_speech::class.java)
                    context.startActivity(intent)
                }
                "Asking questions" -> {
                    intent = Intent(context, Asking_questions::class.java)
                    context.startActivity(intent)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_contents_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the title is bound.
        holder.contentsText.text = items[position].title
    }
}
