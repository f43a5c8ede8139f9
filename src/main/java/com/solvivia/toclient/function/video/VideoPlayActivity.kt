/*
 * Only inflates its layout and sets it as the content view, with no other behaviour.
 */
package com.solvivia.toclient.function.video

import com.solvivia.toclient.databinding.ActivityVideoPlayBinding
import com.solvivia.toclient.function.base.BaseActivity

class VideoPlayActivity:BaseActivity() {

    private lateinit var binding: ActivityVideoPlayBinding


    override fun setContent() {
        super.setContent()
        binding = ActivityVideoPlayBinding.inflate(layoutInflater)
        setContentView( binding.root)
    }





}
