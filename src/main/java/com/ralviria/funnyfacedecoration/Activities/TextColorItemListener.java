/*
 * Handles taps in the colour list. It applies colors[pos] to the preview text and redraws the
 * current text.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.widget.AdapterView;

class TextColorItemListener implements AdapterView.OnItemClickListener {
    final ToggleColorPanelListener parent;

    TextColorItemListener(ToggleColorPanelListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // Clears any pattern shader first, because a shader on the paint would hide the new text
        // colour.
        parent.editor.previewText.getPaint().setShader(null);
        // pos indexes the same static colors array that ToggleColorPanelListener passes to
        // ColorAdapter.
        parent.editor.previewText.setTextColor(ImageEditingMainActivity.colors[pos]);
        parent.editor.addText(parent.editor.currentText, parent.editor.textContainer, parent.editor.textPosX, parent.editor.textPosY);
    }
}
