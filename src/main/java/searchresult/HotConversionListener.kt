package searchresult

import com.vivo.club.Beans.HotConverCateData

/** Told when a topic row of the search results is opened or its follow button is tapped. */
interface HotConversionListener {
    fun onCateOpen(data: HotConverCateData)

    fun onCateFollow(data: HotConverCateData)
}
