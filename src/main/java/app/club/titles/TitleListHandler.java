/*
 * Turns a loaded UserInfoBean into the title page's contents. It rebuilds the activity's items
 * from the server titles, copies them into the adapter's titles and switches the page between its
 * list and empty states. A null title list leaves the page untouched. It returns the unit marker
 * in every case.
 */
package app.club.titles;

import android.view.View;
import app.collections.CollectionUtilsKt;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.result.Marker;

import com.vivo.club.Beans.CreatedAt;
import com.vivo.club.Beans.UserHeadTitle;
import com.vivo.club.Beans.UserInfoBean;
import com.vivo.club.R;
import com.vivo.club.databinding.ActivityTitlePageMainLayoutBinding;
import com.vivo.club.userDetail.titlePage.TitlePageMainActivity;
import com.vivo.dramevia.bean.UserOfMine;

import java.util.ArrayList;
import java.util.Iterator;

public final class TitleListHandler extends Lambda<Object> implements UnaryFunction {
    public final TitlePageMainActivity activity;

    public TitleListHandler(TitlePageMainActivity titlePageMainActivity) {
        super(1);
        this.activity = titlePageMainActivity;
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        ArrayList arrayList;
        // The cast expects a UserInfoBean; any other argument throws ClassCastException.
        UserInfoBean userInfoBean = (UserInfoBean) obj;
        if (userInfoBean.getTitleList() != null) {
            TitlePageMainActivity titlePageMainActivity = this.activity;
            // Both branches end up with the same items list. Clearing only when it is non-empty
            // has the same effect as always clearing, and the list object is kept.
            if (titlePageMainActivity.items.size() != 0) {
                arrayList = titlePageMainActivity.items;
                arrayList.clear();
            } else {
                arrayList = titlePageMainActivity.items;
            }
            Iterator it = userInfoBean.getTitleList().iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // This guard belongs to indexed iteration. The index feeds nothing else, so the
                // guard can only trip past Integer.MAX_VALUE elements.
                if (index < 0) {
                    CollectionUtilsKt.throwIndexOverflow();
                    throw null;
                }
                UserOfMine.Title title = (UserOfMine.Title) next;
                String gotAt = title.got_at;
                // got_at, title_name and title_note must be non-null. On the first null, the check
                // throws NullPointerException, which leaves items partly rebuilt and the adapter
                // unchanged.
                Intrinsics.checkNotNullExpressionValue(gotAt, "got_at");
                CreatedAt createdAt = new CreatedAt(gotAt);
                int id = title.id;
                String titleName = title.title_name;
                Intrinsics.checkNotNullExpressionValue(titleName, "title_name");
                String titleNote = title.title_note;
                Intrinsics.checkNotNullExpressionValue(titleNote, "title_note");
                // title.wear becomes the flag that TitleAdapter uses to pick the visible badge.
                arrayList.add(new UserHeadTitle(createdAt, id, titleName, titleNote, title.wear));
                index = nextIndex;
            }
            // showWear is set before notifyDataSetChanged, so the rebind uses the new value.
            TitleAdapter titleAdapter = (TitleAdapter) titlePageMainActivity.adapter.getValue();
            boolean isSelf = titlePageMainActivity.isSelf;
            titleAdapter.showWear = isSelf;
            // The adapter keeps its own list. After addAll, items and titles are two lists holding
            // the same UserHeadTitle objects.
            ArrayList<UserHeadTitle> titles = titleAdapter.titles;
            if (titles.size() != 0) {
                titles.clear();
            }
            titles.addAll(arrayList);
            // After the full rebind, the page state follows the new size. For 3 titles, the
            // background color is 0, the empty view and titleNoNumTv are GONE, titleNumView is
            // VISIBLE and TAtitleNumTv reads 3. For an empty list, the background is color_f5f5f5,
            // the visibilities flip and the count reads 0.
            titleAdapter.notifyDataSetChanged();
            ((ActivityTitlePageMainLayoutBinding) titlePageMainActivity.getDataBinding()).titlePageContView.getDelegate().setBackgroundColor(arrayList.size() != 0 ? 0 : androidx.core.content.ContextCompat.getColor(titlePageMainActivity, R.color.color_f5f5f5));
            ((ActivityTitlePageMainLayoutBinding) titlePageMainActivity.getDataBinding()).titlePageEmptyView.getRoot().setVisibility(arrayList.size() != 0 ? View.GONE : View.VISIBLE);
            ((ActivityTitlePageMainLayoutBinding) titlePageMainActivity.getDataBinding()).titleNumView.setVisibility(arrayList.size() != 0 ? View.VISIBLE : View.GONE);
            ((ActivityTitlePageMainLayoutBinding) titlePageMainActivity.getDataBinding()).titleNoNumTv.setVisibility(arrayList.size() != 0 ? View.GONE : View.VISIBLE);
            ((ActivityTitlePageMainLayoutBinding) titlePageMainActivity.getDataBinding()).TAtitleNumTv.setText(String.valueOf(arrayList.size()));
        }
        // This is returned even when the title list was null and nothing changed.
        return Marker.UNIT;
    }
}
