/*
 * Shows a live camera preview for photographing an identity document and saves a JPEG when Next is
 * pressed. PicDocumentScreen creates one ImageCapture use case and hands it to CameraPreviewView,
 * which binds that same instance, together with a Preview, to the lifecycle once a
 * ProcessCameraProvider is ready. Capturing depends on that binding having happened.
 * ImageSaveCallback receives the written file, and its success lambda passes the uri and the view
 * model's documentType to registerDeliveryMan.setDocument.
 */
package com.a2a.wallet.features.register.ui.document.pic_document

import android.Manifest
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.utils.permissions.checkPermissionState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import app.theme.AppFonts
import media.capture.CameraProviderResumer
import media.capture.ImageSaveCallback
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.coroutines.suspendCoroutine

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PicDocumentScreen(
    viewModel: PicDocumentViewModel
) = run {

    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)
    val context = LocalContext.current
    // This state is read only when building the capture metadata below. CameraPreviewView is
    // called without it, so the preview uses that function's back-lens default.
    var lensFacing by remember { mutableStateOf(CameraSelector.LENS_FACING_BACK) }
    checkPermissionState(cameraPermissionState,
        onGranted = {},
        onError = {},
    )

    // remember keeps a single ImageCapture across recompositions, so takePicture runs on the same
    // instance that CameraPreviewView bound to the camera.
    val imageCapture: ImageCapture = remember {
        ImageCapture.Builder().build()
    }

    DefaultScreenUI(onRemoveHeadFromQueue = {}) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = stringResource(R.string.scan_your_id), style = TextStyle(
                    fontFamily = AppFonts.fontFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                    color = Color.Black
                )
            )

            Spacer(modifier = Modifier.height(16.dp))
            CameraPreviewView(
                imageCapture = imageCapture,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.6f),
            )

            Spacer(modifier = Modifier.height(32.dp))
            // Each tap builds a file name from the current time down to milliseconds. Locale.US
            // keeps the formatted digits ASCII whatever the device locale.
            GradientButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.next),
                onClick = {
                    val name = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                        .format(System.currentTimeMillis())
                    val outputDirectories = context.externalMediaDirs
                    val outputDirectory = outputDirectories.firstOrNull()?.let { mediaDir ->
                        File(mediaDir, context.resources.getString(R.string.app_name)).apply { mkdirs() }
                    }
                    val mediaDir = if (outputDirectory != null && outputDirectory.exists()) {
                        // The app-name folder under the first external media directory is used
                        // only if it exists after mkdirs. If externalMediaDirs is empty, or the
                        // folder could not be created, the photo goes to the app's internal
                        // filesDir.
                        outputDirectory
                    } else context.filesDir

                    val photoFile = File(
                        mediaDir,
                        "$name.jpg"
                    )

                    // Setup image capture metadata
                    val metadata = ImageCapture.Metadata().apply {
                        // Mirror image when using the front camera
                        isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
                    }
                    // Create output options object which contains file + metadata
                    val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                        .setMetadata(metadata)
                        .build()
                    // Setup image capture listener which is triggered after photo has
                    // been taken
                    imageCapture.takePicture(
                        outputFileOptions,
                        Executors.newSingleThreadExecutor(),
                        ImageSaveCallback(
                            photoFile,
                            context,
                            { uri, _ ->
                                viewModel.registerDeliveryMan.setDocument(uri, viewModel.documentType)
                            },
                            {},
                        )
                    )
                })
        }
    }
}
/**
 * Binds a Preview and the caller's ImageCapture to the current lifecycle owner for the requested
 * lens, and renders frames into an embedded PreviewView. The binding is redone only when
 * lensFacing changes.
 */
@Composable
fun CameraPreviewView(
    imageCapture: ImageCapture,
    modifier: Modifier = Modifier,
    lensFacing: Int = CameraSelector.LENS_FACING_BACK,
){
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // These objects are rebuilt on every recomposition, but the effect below keeps the instances
    // captured when it was launched, so those are the ones bound and fed.
    val previewUseCase = Preview.Builder().build()
    val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
    // Remembered so the AndroidView factory always returns the same view, and the surface provider
    // set in the effect stays attached to what is on screen.
    val previewView = remember {
        PreviewView(context)
    }
    LaunchedEffect(lensFacing) {
        // The coroutine stays suspended until the continuation is resumed through the listener
        // registered on the provider future. That listener runs on the main thread once the future
        // completes.
        val result = suspendCoroutine<ProcessCameraProvider> { ctx ->
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            val futureListener = CameraProviderResumer(
                ctx,
                cameraProviderFuture
            )
            cameraProviderFuture.addListener(futureListener, ContextCompat.getMainExecutor(context))
        }
        // Clearing earlier bindings first lets a relaunch for a new lens bind both use cases again
        // without the previous binding still holding the camera.
        result.unbindAll()
        result.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            previewUseCase,
            imageCapture
        )
        // Set after binding, so the Preview starts delivering frames into previewView's surface.
        previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
    }
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The factory only returns the remembered view. The empty update block means
            // recompositions change nothing on it.
            AndroidView(
                factory = {
                    previewView
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                }
            )
        }

}
