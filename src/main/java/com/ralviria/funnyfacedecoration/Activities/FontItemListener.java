/*
 * Handles taps in the font list. It loads the chosen typeface from assets, applies it to the
 * preview text, and redraws the current text with it.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemListener implements AdapterView.OnItemClickListener {
    final ToggleFontPanelListener parent;

    FontItemListener(ToggleFontPanelListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // pos indexes fontPaths, the same array ToggleFontPanelListener gives FontAdapter, so list
        // positions and paths line up; a new Typeface is built on each tap.
        parent.editor.selectedTypeface = Typeface.createFromAsset(this.parent.editor.getAssets(), parent.editor.fontPaths[pos]);
        parent.editor.previewText.setTypeface(parent.editor.selectedTypeface);
        parent.editor.addText(parent.editor.currentText, parent.editor.textContainer, parent.editor.textPosX, parent.editor.textPosY);
    }
}
