/*
 * Holds the one rounded image view of an avatar item, looked up by id once when the holder is
 * created, so AvatarAdapter can set its border and image on each bind.
 */
package club.dorrilia.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class AvatarHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView avatarImage;

    public AvatarHolder(View view) {
        super(view);
        this.avatarImage = (RoundedImageView) view.findViewById(R.id.avatar_image);
    }
}
