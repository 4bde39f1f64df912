package carol.round.roundphotoeditor;

/**
 * Receives a color through a and does nothing with it, so the callback has no effect.
 */
class IgnoringCallback implements com.a.a.g {
    final RoundEditTextActivity activity;

    IgnoringCallback(RoundEditTextActivity roundEditTextActivity) {
        this.activity = roundEditTextActivity;
    }

    @Override
    public void a(int color) {
    }
}
