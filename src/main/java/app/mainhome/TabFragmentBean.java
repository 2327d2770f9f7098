package app.mainhome;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for one pager tab. equals compares all four fields, and hashCode combines them with
 * the usual multiplier of 31.
 */
public final class TabFragmentBean {

    public String tagString;

    public Fragment fragment;

    public Integer unreadCount;

    public Integer circleType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabFragmentBean)) {
            return false;
        }
        TabFragmentBean tabFragmentBean = (TabFragmentBean) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two tabs with unset counters can still
        // be equal.
        return Intrinsics.areEqual(this.tagString, tabFragmentBean.tagString) && Intrinsics.areEqual(this.fragment, tabFragmentBean.fragment) && Intrinsics.areEqual(this.unreadCount, tabFragmentBean.unreadCount) && Intrinsics.areEqual(this.circleType, tabFragmentBean.circleType);
    }

    @Override
    public final int hashCode() {
        // tagString and fragment are dereferenced directly, so hashCode throws
        // NullPointerException when either is null. The two Integer fields count as 0 when null.
        int hashCode = (this.fragment.hashCode() + (this.tagString.hashCode() * 31)) * 31;
        Integer num = this.unreadCount;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.circleType;
        return hashCode2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TabFragmentBean(tagString=" + this.tagString + ", fragment=" + this.fragment + ", unreadCount=" + this.unreadCount + ", circleType=" + this.circleType + ")";
    }
}
