package com.solvivia.toclient.http.bean

/**
 * selectImage false marks an empty slot; isvideo decides whether uploadVideoUrl or uploadImageUrl
 * applies.
 */
data class ImageSelectData(
    var selectImage: Boolean, //是否有图片
    var imagePath: String,  //图片path
    var uploadImageUrl: String,  //图片返回url
    var isvideo: Boolean,  //是否视频
    var uploadVideoUrl: String,  //视频上传路径
)
