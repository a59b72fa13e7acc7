/*
 * Binds FaseCantiere objects into list rows that show start date, end date and phase name. getView
 * reuses a recycled row when one is given and keeps its FaseViewHolder in the view tag. The three
 * text views are therefore looked up only when a row is first inflated.
 */
package it.melvevex.unixcantieri.cantierifasi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.cantierifasi.fase.FaseCantiere;

import java.util.List;

public class CantieriFasiAdapter extends ArrayAdapter {
    private Context context;
    private int layoutResId;
    private List items;

    /**
     * This is a color resource id, resolved to an actual color in getView.
     */
    private int backgroundColor = R.color.white;

    public CantieriFasiAdapter(Context context, int layoutResId, List objects) {
        super(context, layoutResId, objects);

        this.context = context;
        this.layoutResId = layoutResId;
        items = objects;
    }

    @Override
    public View getView(int position, View v, ViewGroup parentView) {
        View view = v;
        FaseViewHolder holder;
        // Only freshly inflated rows get the background and a new holder; recycled rows already
        // carry both from their first inflation.
        if (view == null) {
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(layoutResId, null);
            view.setBackgroundColor(context.getResources().getColor(backgroundColor));
            holder = new FaseViewHolder(this, view);
            view.setTag(holder);

        } else {
            holder = (FaseViewHolder) view.getTag();
        }
        // position + 1 <= size means position < size. For example, with 3 items, position 3 gives
        // 4 <= 3, which is false, and the row is returned without new text.
        if (items != null && (position + 1 <= items.size())) {

            FaseCantiere fase = (FaseCantiere) items.get(position);
            String startDate = fase.getStartDate();
            // Each text view may be null if the row layout lacks its id, so every one is checked
            // before use.
            if (holder.line1Text != null) {
                holder.line1Text.setText(startDate);
            }
            String endDate = fase.getEndDate();
            if (holder.line2Text != null) {
                holder.line2Text.setText(endDate);
            }
            String nameFase = fase.getPhase();
            if (holder.line3Text != null) {
                holder.line3Text.setText(nameFase);
            }
        }
        return view;
    }
}
