/*
 * List item that carries only a title id, which SectionViewHolder renders as a section header.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

class SectionItem(val title:Int) : ConfigCVRItem()
