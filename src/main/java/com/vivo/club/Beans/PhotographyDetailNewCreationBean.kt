package com.vivo.club.Beans

//一个展厅下的所有作品 摄影展
data class PhotographyDetailNewCreationBean(
    val data: List<NewCreationData>,
    val latestWork: NewCreationData? = null,
    val page: Page
)
