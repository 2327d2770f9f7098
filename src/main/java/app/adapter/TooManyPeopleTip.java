/*
 * A delayed tip posted by loadAddressList. When run, it shows a busy message only if the
 * fragment's loading flag is still true, and both type values behave the same.
 */
package app.adapter;

import app.media.TypedHolder;

/**
 * 请求仍在进行时提示用户正在加急处理
 */
public final class TooManyPeopleTip implements Runnable {

    public final GoodDetailFragment fragment;
    public final int type;

    public TooManyPeopleTip(final GoodDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                if (fragment.loading) {
                    TypedHolder.showToastText("当前人数过多，正在为您加急处理~");
                }
                break;
            default:
                if (fragment.loading) {
                    TypedHolder.showToastText("当前人数过多，正在为您加急处理~");
                }
                break;
        }
    }
}
