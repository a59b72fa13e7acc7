/*
 * Caches the three text views of one phase row so CantieriFasiAdapter can reuse them. Each field
 * is null when the row layout lacks that id, which is why the adapter checks them.
 */
package it.melvevex.unixcantieri.cantierifasi;

import android.view.View;
import android.widget.TextView;

import it.melvevex.unixcantieri.R;

public class FaseViewHolder {
    final CantieriFasiAdapter adapter;

    public TextView line1Text;
    public TextView line2Text;
    public TextView line3Text;

    public FaseViewHolder(CantieriFasiAdapter cantieriFasiAdapter, View v) {
        adapter = cantieriFasiAdapter;
        line1Text = (TextView)v.findViewById(R.id.textViewLO2P1);
        line2Text = (TextView)v.findViewById(R.id.textViewLO2P2);
        line3Text = (TextView)v.findViewById(R.id.textViewLO2P3);
    }
}
