/*
 * Lets a fragment get a square picture from the gallery or the camera and crop it.
 * chooseGalleryOrCamera asks for storage permission, then shows a pick-or-take dialog whose choice
 * starts a gallery or camera activity with request code 130 or 120. The host must pass its results
 * to this object's onActivityResult, which starts a UCrop crop on that image and, once the crop
 * returns, hands back the cropped file's Uri. The source Uri waits between those calls in the
 * shared pictureTempPath field, so a second flow started before the first ends overwrites it.
 */
package com.galtalor.android.buzz.common.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException

@SuppressLint("StaticFieldLeak")
object ChoosePictureHelper {
    /**
     * Source image for the next crop: the FileProvider Uri of the camera output file, or the
     * gallery Uri from the result intent. cropPicture does nothing while it is null.
     */
    private var pictureTempPath: Uri? = null

    private fun cropPicture(fragmentActivity: Activity, fragment: Fragment?) {
        pictureTempPath.toString()
        // Every crop writes to this same cache file, and it is deleted first so an earlier crop's
        // output is not left in place.
        val cacheFile = File(fragmentActivity.cacheDir, "cropped.jpeg")
        cacheFile.delete()
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setToolbarColor(ContextCompat.getColor(fragmentActivity, R.color.white_background_app))
        options.setToolbarWidgetColor(ContextCompat.getColor(fragmentActivity, R.color.text_black))
        options.setToolbarTitle(" ")
        options.setStatusBarColor(ContextCompat.getColor(fragmentActivity, R.color.slate_grey_light))

        pictureTempPath?.let {
            // The crop is locked to 1:1 with output at most 500x500, and it is started through the
            // fragment, so its result comes back with UCrop.REQUEST_CROP.
            UCrop.of(it, Uri.fromFile(cacheFile))
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(500, 500)
                    .withOptions(options)
                    .start(fragmentActivity, fragment)
        }
    }

    private fun showDialog(fragment: GaltalorFragment?) {
        fragment?.let {
            val fragmentActivity = it.activity
            // The listener does nothing once the fragment has no lorvivikActivity, because every
            // error below is shown through that activity's snackbar.
            DialogHelper.displaySelectOrTakeDialog(fragmentActivity, DialogInterface.OnClickListener { _, i ->
                if (it.lorvivikActivity == null) {
                    return@OnClickListener
                }
                // Index 1 is the gallery choice and index 0 the camera choice; 130 is the code
                // that onActivityResult matches before it copies the picked Uri.
                if (i == 1) {
                    val galleryIntent = Intent(Intent.ACTION_PICK)
                    galleryIntent.type = "image/*"
                    try {
                        it.startActivityForResult(galleryIntent, 130)
                    } catch (noPhotoApp: ActivityNotFoundException) {
                        it.lorvivikActivity?.snackbarError("No image gallery found.", null)
                    }
                } else if (i == 0) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val context = it.requireContext()
                    val file = takePictureFilepath(context)
                    val packageManager = it.activity?.packageManager
                    if (packageManager != null) {
                        if (intent.resolveActivity(packageManager) == null) {
                            it.lorvivikActivity?.snackbarError("No camera app available", null)
                        }
                        val activity = it.activity
                        if (activity != null && file != null) {
                            val photoURI = FileProvider.getUriForFile(
                                    activity,
                                    "com.quby.apps.toonSecurity.provider",
                                    file
                            )
                            // Stored before launch because the 120 branch of onActivityResult
                            // reads the image location from this field, not from the result
                            // intent.
                            pictureTempPath = photoURI
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            // resolveActivity sees no camera app without a <queries> entry on
                            // Android 11+, so only a failed start tells that there is none.
                            try {
                                it.startActivityForResult(intent, 120)
                            } catch (noCameraApp: ActivityNotFoundException) {
                                it.lorvivikActivity?.snackbarError("No camera app available", null)
                            }
                            // Returning here skips the save error below, which is reached only
                            // when the package manager, the activity or the temporary file is
                            // missing.
                            return@OnClickListener
                        }
                    }
                    it.lorvivikActivity?.snackbarError("Image could not been saved.", null)
                }
            })
        }
    }

    /**
     * Creates a new, uniquely named .jpg in the app's external Pictures folder. If
     * getExternalFilesDir returns null, createTempFile uses the default temporary directory. An
     * IOException gives null.
     */
    private fun takePictureFilepath(context: Context): File? {
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        var file: File? = null
        try {
            file = File.createTempFile("GaltaLor_camera_picture", ".jpg", storageDir)
        } catch (e: IOException) {
            // no file is returned when the temporary picture cannot be created
        }
        return file
    }

    /**
     * Does nothing when the fragment is not attached to an activity. The dialog is shown only
     * after WRITE_EXTERNAL_STORAGE is granted.
     */
    @JvmStatic
    fun chooseGalleryOrCamera(fragment: GaltalorFragment) {
        fragment.activity?.let {
            AndroidPermissionHelper.Builder.goWithPermission(it, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.AndroidPermission_storageNeeded_text3, R.string.AndroidPermission_storageLimited_text3, object : AndroidPermissionHelper.PermissionListener {
                override fun onPermissionGranted() {
                    showDialog(fragment)
                }

                // A denial ends the flow, and this listener shows nothing.
                override fun onPermissionDenied() {
                }
            }).start()
        }

    }

    /**
     * Returns a Uri only for a successful UCrop.REQUEST_CROP result. For example, a call with 130
     * and RESULT_OK copies the picked Uri, starts the crop and returns null. The next call with
     * REQUEST_CROP returns the Uri of cropped.jpeg. Cancelled results and a null activity also
     * give null.
     */
    @JvmStatic
    fun onActivityResult(fragmentActivity: Activity?, fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?): Uri? {
        if (fragmentActivity != null) {
            if (requestCode == 120 && resultCode == Activity.RESULT_OK) {
                cropPicture(fragmentActivity, fragment)
            } else if (requestCode == 130 && resultCode == Activity.RESULT_OK) {
                // A gallery result with no data Uri is dropped, and no crop starts.
                if (data != null && data.data != null) {
                    pictureTempPath = data.data
                    cropPicture(fragmentActivity, fragment)
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.let {
                        val picture = UCrop.getOutput(it)
                        return picture
                    }
                }
            }
            return null
        }
        return null
    }
}
