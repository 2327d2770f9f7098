/*
 * Gives typed access to the views of layout fragment_photography_publish, whose root is a
 * RelativeLayout. The inflate overloads inflate without attaching and add the root to the parent
 * only when asked. They then call bind, which looks up eight child views in a fixed order and
 * passes them to the private constructor. If any lookup finds nothing, bind stops there and throws
 * a NullPointerException naming that id, so a returned instance has no null fields.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;
import com.vivo.pre_pages.widget.IQOOEditText;
import com.vivo.pre_pages.widget.IqooToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhotographyPublishBinding implements ViewBinding {
    public final IQOOEditText edtTitle;
    public final ImageView ivImage;
    public final RoundLinearLayout lExif;
    /**
     * Private and exposed through getRoot; it is the view passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final IqooToolbar toolbar;
    public final TextView tvExif;
    public final RoundTextView tvPublish;
    public final RoundTextView tvPublishEnable;
    public final TextView tvTagExif;

    public static FragmentPhotographyPublishBinding inflate(LayoutInflater layoutInflater) {
        // Uses no parent and no attachment, so the root gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPhotographyPublishBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the layout params fit its type; attaching is left to the
        // check below.
        View root = layoutInflater.inflate(R.layout.fragment_photography_publish, viewGroup, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private FragmentPhotographyPublishBinding(RelativeLayout rootView, IQOOEditText edtTitle, ImageView ivImage, RoundLinearLayout lExif, IqooToolbar toolbar, TextView tvExif, RoundTextView tvPublish, RoundTextView tvPublishEnable, TextView tvTagExif) {
        this.rootView = rootView;
        this.edtTitle = edtTitle;
        this.ivImage = ivImage;
        this.lExif = lExif;
        this.toolbar = toolbar;
        this.tvExif = tvExif;
        this.tvPublish = tvPublish;
        this.tvPublishEnable = tvPublishEnable;
        this.tvTagExif = tvTagExif;
    }

    /**
     * The cast of the root to RelativeLayout happens only after all eight children are found, so a
     * wrong root type surfaces as ClassCastException rather than the missing-view exception.
     */
    public static FragmentPhotographyPublishBinding bind(View view) {
        // id is updated before each lookup, so after a failed lookup it still names the missing
        // view. For example, if edt_title, iv_image and l_exif are found but toolbar is not, the
        // message names R.id.toolbar.
        int id = R.id.edt_title;
        IQOOEditText edtTitle = (IQOOEditText) ViewBindings.findChildViewById(view, R.id.edt_title);
        if (edtTitle != null) {
            id = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
            if (ivImage != null) {
                id = R.id.l_exif;
                RoundLinearLayout lExif = (RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.l_exif);
                if (lExif != null) {
                    id = R.id.toolbar;
                    IqooToolbar toolbar = (IqooToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.tv_exif;
                        TextView tvExif = (TextView) ViewBindings.findChildViewById(view, R.id.tv_exif);
                        if (tvExif != null) {
                            id = R.id.tv_publish;
                            RoundTextView tvPublish = (RoundTextView) ViewBindings.findChildViewById(view, R.id.tv_publish);
                            if (tvPublish != null) {
                                id = R.id.tv_publish_enable;
                                RoundTextView tvPublishEnable = (RoundTextView) ViewBindings.findChildViewById(view, R.id.tv_publish_enable);
                                if (tvPublishEnable != null) {
                                    id = R.id.tv_tag_exif;
                                    TextView tvTagExif = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tag_exif);
                                    if (tvTagExif != null) {
                                        // tvPublish and tvPublishEnable share a type, and so do
                                        // tvExif and tvTagExif, so their argument order must match
                                        // the constructor's.
                                        return new FragmentPhotographyPublishBinding((RelativeLayout) view, edtTitle, ivImage, lExif, toolbar, tvExif, tvPublish, tvPublishEnable, tvTagExif);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name, not the raw integer, goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
