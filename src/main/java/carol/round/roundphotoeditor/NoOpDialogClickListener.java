package carol.round.roundphotoeditor;

import android.content.DialogInterface;

/**
 * Dialog button handler whose click does nothing beyond what the dialog itself does.
 */
class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final RoundEditTextActivity activity;

    NoOpDialogClickListener(RoundEditTextActivity roundEditTextActivity) {
        this.activity = roundEditTextActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
