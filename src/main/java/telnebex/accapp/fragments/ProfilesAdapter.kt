/*
 * Shows saved profiles in two-line platform rows and forwards clicks and long clicks, with the
 * row's profile, to the listener.
 */
package telnebex.accapp.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import telnebex.accapp._interface.OnProfileClickListener
import telnebex.accapp.models.AccaProfile

class ProfilesAdapter(private val listener: OnProfileClickListener) : RecyclerView.Adapter<ProfilesAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    var profiles: List<AccaProfile> = emptyList()
        set(value) {
            field = value
            /**
             * The whole list is replaced at once, so every row is redrawn.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount() = profiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val profile = profiles[position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = profile.profileName
        holder.itemView.findViewById<TextView>(android.R.id.text2).text =
            profile.accConfig?.configCapacity?.let { "${it.resume}% – ${it.pause}%" }
        // Listeners are set on every bind because recycled holders would otherwise keep the
        // profile of an earlier row.
        holder.itemView.setOnClickListener { listener.onProfileClick(profile) }
        holder.itemView.setOnLongClickListener {
            listener.onProfileLongClick(profile)
            // Consuming the long click keeps the plain click from firing as well.
            true
        }
    }
}
