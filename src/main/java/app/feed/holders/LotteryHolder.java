/*
 * Feed item holder that carries a Lottery and its view; both stay null until a caller assigns
 * them.
 */
package app.feed.holders;

import android.view.View;
import android.view.ViewGroup;

import com.vivo.dramevia.bean.Lottery;

public final class LotteryHolder extends BaseItemHolder {
    public Lottery lottery;
    public View lotteryView;

    public LotteryHolder(int type, int more, ViewGroup container) {
        super(type, more, container);
    }
}
