/*
 * Moves a dots progress bar one step, bouncing between the first and last dot. It then redraws the
 * bar and schedules the next tick 300 ms later.
 */
package carol.round.roundphotoeditor;

class DotsProgressRunnable implements Runnable {
    final RoundDotsProgressBar progressBar;

    DotsProgressRunnable(RoundDotsProgressBar roundDotsProgressBar) {
        this.progressBar = roundDotsProgressBar;
    }

    @Override
    public void run() {
        this.progressBar.currentDot += this.progressBar.step;
        // With 3 dots the index runs 0, 1, 2, 1, 0, 1, 2. With 2 dots it alternates 0 and 1, and
        // with one dot it stays at 0.
        if (this.progressBar.currentDot < 0) {
            this.progressBar.currentDot = 1;
            this.progressBar.step = 1;
        } else if (this.progressBar.currentDot > this.progressBar.dotsCount - 1) {
            if (this.progressBar.dotsCount - 2 >= 0) {
                this.progressBar.currentDot = this.progressBar.dotsCount - 2;
                this.progressBar.step = -1;
            } else {
                this.progressBar.currentDot = 0;
                this.progressBar.step = 1;
            }
        }
        this.progressBar.invalidate();
        this.progressBar.handler.postDelayed(this.progressBar.tickRunnable, 300);
    }
}
