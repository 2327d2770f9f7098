/*
 * Pauses and resumes a carousel of CuratedFeedAdapter around a touch gesture. Press and move call
 * stopCarousel, and release and cancel call startCarousel, each time with both handler/task pairs
 * read from the adapter. The mode only selects the carousel index that is passed first. Every
 * branch returns false, so the event is not consumed and the touched view still receives it.
 */
package app.club.cover;

import android.view.MotionEvent;
import android.view.View;

import com.vivo.base_lib.utils.AccesibiltyUtil;

public final class ArrowTouchListener implements View.OnTouchListener {
    public final CuratedFeedAdapter helper;
    /**
     * A mode of 0 sends index 0; any other value takes the default branch and sends index 1.
     */
    public final int mode;

    public ArrowTouchListener(CuratedFeedAdapter adapter, int mode) {
        this.mode = mode;
        this.helper = adapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Codes 0 to 3 are ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
                // Multi-touch pointer codes match none of them and end at the bare return false
                // with no carousel change.
                int action = motionEvent.getAction();
                CuratedFeedAdapter helper = this.helper;
                if (action == 0) {
                    CuratedFeedAdapter.stopCarousel(0, helper.firstCarouselHandler, helper.firstCarouselTask, helper.secondCarouselHandler, helper.secondCarouselTask);
                    return false;
                }
                if (action == 1) {
                    // AccesibiltyUtil.isAcessiblityOpened() is queried again at each release
                    // rather than stored, and its result becomes startCarousel's last argument.
                    CuratedFeedAdapter.startCarousel(0, helper.firstCarouselHandler, helper.firstCarouselTask, helper.secondCarouselHandler, helper.secondCarouselTask, AccesibiltyUtil.isAcessiblityOpened());
                    return false;
                }
                if (action != 2) {
                    if (action == 3) {
                        // Cancel is sent, for example, when a parent intercepts the gesture. It
                        // resumes the carousel like a release does, so the carousel is not left
                        // stopped.
                        CuratedFeedAdapter.startCarousel(0, helper.firstCarouselHandler, helper.firstCarouselTask, helper.secondCarouselHandler, helper.secondCarouselTask, AccesibiltyUtil.isAcessiblityOpened());
                        return false;
                    }
                    return false;
                }
                // a move keeps the carousel paused like a press
                CuratedFeedAdapter.stopCarousel(0, helper.firstCarouselHandler, helper.firstCarouselTask, helper.secondCarouselHandler, helper.secondCarouselTask);
                return false;
            // Same flow as case 0 but with index 1; keep both branches in step when changing
            // either one.
            default:
                int action2 = motionEvent.getAction();
                CuratedFeedAdapter helper2 = this.helper;
                if (action2 == 0) {
                    CuratedFeedAdapter.stopCarousel(1, helper2.firstCarouselHandler, helper2.firstCarouselTask, helper2.secondCarouselHandler, helper2.secondCarouselTask);
                    return false;
                }
                if (action2 == 1) {
                    CuratedFeedAdapter.startCarousel(1, helper2.firstCarouselHandler, helper2.firstCarouselTask, helper2.secondCarouselHandler, helper2.secondCarouselTask, AccesibiltyUtil.isAcessiblityOpened());
                    return false;
                }
                if (action2 != 2) {
                    if (action2 == 3) {
                        CuratedFeedAdapter.startCarousel(1, helper2.firstCarouselHandler, helper2.firstCarouselTask, helper2.secondCarouselHandler, helper2.secondCarouselTask, AccesibiltyUtil.isAcessiblityOpened());
                        return false;
                    }
                    return false;
                }
                CuratedFeedAdapter.stopCarousel(1, helper2.firstCarouselHandler, helper2.firstCarouselTask, helper2.secondCarouselHandler, helper2.secondCarouselTask);
                return false;
        }
    }
}
