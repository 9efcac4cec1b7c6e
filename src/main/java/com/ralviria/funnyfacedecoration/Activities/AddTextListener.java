/*
 * Handles the confirm click on the text-input panel. It closes the keyboard, swaps the input panel
 * for the tools panel, and passes non-empty text to the editor's addText at the stored position.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.ralviria.funnyfacedecoration.R;

class AddTextListener implements View.OnClickListener {
    final ImageEditingMainActivity editor;

    AddTextListener(ImageEditingMainActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        ImageEditingMainActivity.closeInput(editor.inputView);
        editor.addTextPanel.setVisibility(View.GONE);
        editor.toolsPanel.setVisibility(View.VISIBLE);
        editor.toolsPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_in));
        editor.addTextPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_out));
        // Only an exactly empty string is refused; text made only of spaces is still added.
        if (editor.textInput.getText().toString().equals("")) {
            Toast.makeText(editor.activityContext, "add text first", Toast.LENGTH_SHORT).show();
        } else {
            // Stored so that later font, colour and pattern picks can redraw the same text.
            editor.currentText = editor.textInput.getText().toString();
            this.editor.addText(editor.currentText, editor.textContainer, editor.textPosX, editor.textPosY);
        }
        // Runs in both branches, so the field is empty the next time the panel opens.
        editor.textInput.setText("");
    }
}
