/*
 * Binds a list of languages to rows showing a flag drawable and a name, highlights the row whose
 * code matches languageCode, and shows a hand GIF on the first row once. A click on the card or
 * the selector icon logs an event, stores that row's code as the new languageCode, and rebinds
 * every row so the highlight moves. It then passes the code to the host. The host is the Context
 * itself, cast lazily to OnLanguageClickInterface, so that context must implement the interface or
 * the first click throws ClassCastException.
 */
package com.zennolix.applockermod.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.databinding.ItemLanguageBinding
import com.zennolix.applockermod.interfaces.OnLanguageClickInterface
import com.zennolix.applockermod.model.LanguageModel
import com.bumptech.glide.Glide

class LanguageListAdapter(
    private val context : Context,
    private var languageCode : String?,
    private val languageList : ArrayList<LanguageModel>
) : RecyclerView.Adapter<LanguageListAdapter.ViewHolder>() {

    private val onLanguageClickInterface by lazy { context as OnLanguageClickInterface }
    /**
     * Set on the first bind of position 0, so later rebinds, including those from
     * notifyDataSetChanged, hide the GIF on that row.
     */
    private var hasShownAnimation = false

    @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var model = languageList[position]

        holder.binding.ivFlag.setImageDrawable(context.resources.getDrawable(model.languageFImg, context.theme))
        holder.binding.tvCountry.text = model.languageName

        if (position == 0 && !hasShownAnimation) {
            holder.binding.ivClickAnimation.visibility = View.VISIBLE
            Glide.with(context)
                .asGif()
                .load(R.drawable.hand_animation)
                .into(holder.binding.ivClickAnimation)

            hasShownAnimation = true
        } else {
            holder.binding.ivClickAnimation.visibility = View.GONE
        }

        // Recomputed on every bind because a recycled view would otherwise keep the selected state
        // of the row it showed before.
        holder.binding.cvLanguage.isSelected = model.languageCode.equals(languageCode)

        // Updates languageCode before rebinding, so the following bind pass highlights only rows
        // whose code matches the clicked one.
        holder.binding.cvLanguage.setOnClickListener {
            MyApplication.instance?.EventRegister("lfo_click_language", Bundle())
            languageCode = model.languageCode
            holder.binding.cvLanguage.isSelected = model.languageCode.equals(languageCode)
            holder.binding.ivClickAnimation.visibility = View.GONE
            // Setting isSelected just above only changes this view; the full rebind is what clears
            // the highlight on the row selected before.
            notifyDataSetChanged()
            onLanguageClickInterface.onLanguageItemClick(languageCode)
        }
        // Runs the same steps as the card click, so tapping the selector icon behaves the same
        // way.
        holder.binding.ivSelector.setOnClickListener {
            MyApplication.instance?.EventRegister("lfo_click_language", Bundle())
            languageCode = model.languageCode
            holder.binding.cvLanguage.isSelected = model.languageCode.equals(languageCode)
            holder.binding.ivClickAnimation.visibility = View.GONE
            notifyDataSetChanged()
            onLanguageClickInterface.onLanguageItemClick(languageCode)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    inner class ViewHolder(view : View) : RecyclerView.ViewHolder(view){
        val binding = ItemLanguageBinding.bind(view)
    }
}
