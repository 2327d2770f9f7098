/*
 * An ImageTarget whose behavior depends on the type passed in, while the super constructor always
 * receives 1. Types 0 and 3 clear the parent's background when a placeholder or error drawable is
 * set. Type 2 places placeholder and error drawables itself, stretched with no padding, and sets
 * state 0. Type 4 makes the view match its parent's width for the loaded image and wrap its
 * content for the placeholder. When a resource arrives, types 0, 3 and 4 go through this class's
 * setAnimatedDrawable, type 1 goes straight to the base one, and other types use the base
 * onResourceReady.
 */
package app.feed.holders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.image.ImageTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ThumbnailTarget extends ImageTarget {
public final int type;

public ThumbnailTarget(int i, ImageView imageView) {
    super(1, imageView);
    this.type = i;
}

public ThumbnailTarget(int i, View view) {
    super(1, view);
    this.type = i;
}

@Override
public void setAnimatedDrawable(Drawable drawable) {
    switch (this.type) {
        case 0: {
            // For types 0 and 3 the view must be an ImageView, or the cast throws.
            super.setAnimatedDrawable(drawable);
            ImageView imageView = (ImageView) this.view;
            ViewGroup viewGroup = (ViewGroup) imageView.getParent();
            return;
        }
        case 3: {
            super.setAnimatedDrawable(drawable);
            ImageView imageView2 = (ImageView) this.view;
            ViewGroup viewGroup2 = (ViewGroup) imageView2.getParent();
            return;
        }
        case 4: {
            View view = this.view;
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams != null) {
                    // The width is changed on the existing params before the drawable goes in, so
                    // the next layout uses it; a view with no params is left as it is.
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }
            super.setAnimatedDrawable(drawable);
            return;
        }
        default:
            super.setAnimatedDrawable(drawable);
            return;
    }
}

@Override
public void setPlaceholder(Drawable drawable) {
    switch (this.type) {
        case 0:
            super.setPlaceholder(drawable);
            ((ViewGroup) ((ImageView) this.view).getParent()).setBackgroundColor(0);
            return;
        case 2: {
            ImageView imageView = (ImageView) this.view;
            imageView.setPadding(0, 0, 0, 0);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Type 2 does not call the base placeholder method, so it sets the drawable and calls
            // setState(0) itself.
            imageView.setImageDrawable(drawable);
            setState(0);
            return;
        }
        case 3:
            super.setPlaceholder(drawable);
            ((ViewGroup) ((ImageView) this.view).getParent()).setBackgroundColor(0);
            return;
        case 4: {
            View view = this.view;
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
            super.setPlaceholder(drawable);
            return;
        }
        default:
            super.setPlaceholder(drawable);
            return;
    }
}

@Override
public void setErrorPlaceholder(Drawable drawable) {
    switch (this.type) {
        case 0:
            super.setErrorPlaceholder(drawable);
            ((ViewGroup) ((ImageView) this.view).getParent()).setBackgroundColor(0);
            return;
        case 2: {
            ImageView imageView = (ImageView) this.view;
            imageView.setPadding(0, 0, 0, 0);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageDrawable(drawable);
            setState(0);
            return;
        }
        case 3:
            super.setErrorPlaceholder(drawable);
            ((ViewGroup) ((ImageView) this.view).getParent()).setBackgroundColor(0);
            return;
        default:
            // Type 4 has no error case, so an error drawable keeps the width that the last
            // placeholder or image set.
            super.setErrorPlaceholder(drawable);
            return;
    }
}

@Override
public void onResourceReady(Object obj, Transition transition) {
    switch (this.type) {
        case 0:
            setAnimatedDrawable((Drawable) obj);
            return;
        case 1:
            // Type 1 calls the base setAnimatedDrawable directly, ignoring the transition and
            // bypassing this class's switch.
            super.setAnimatedDrawable((Drawable) obj);
            return;
        case 3:
            setAnimatedDrawable((Drawable) obj);
            return;
        case 4:
            setAnimatedDrawable((Drawable) obj);
            return;
        default:
            // Type 2 and unknown types get the base onResourceReady along with the transition.
            super.onResourceReady(obj, transition);
            return;
    }
}
}
