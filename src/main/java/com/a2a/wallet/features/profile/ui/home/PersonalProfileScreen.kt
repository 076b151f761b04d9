/*
 * Renders the personal profile screen: a header with the avatar and customer name, a card of
 * read-only user fields, and two action buttons, all wired to ProfileEvent callbacks.
 * PersonalProfileScreen holds the screen-level state and maps each UI callback to an event.
 * PersonalProfileContent lays out ProfileHeader, PersonalProfileCard and the buttons. Tapping the
 * avatar badge opens a bottom sheet with SelectImageOptions, which takes a photo or picks one from
 * the gallery, decodes it and passes it on as a Base64 string. An image string written under the
 * "image" key of the current back stack entry's saved state is also turned into a
 * UserPictureSelected event and then cleared.
 */
package com.a2a.wallet.features.profile.ui.home

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import app.bitmap.BitmapUtils
import app.profile2.ProfileEvent
import app.profile2.ProfileState
import app.contacts.ContactUtils.openAppSettings
import app.text.toDisplayValue
import app.ui.common.Gender
import app.ui.model.FieldLabel
import app.ui.model.FormData
import app.ui.model.ProfileField
import app.theme.AppFonts
import app.language.Language
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.dismissBottomSheet
import com.a2a.wallet.components.ui.findActivity
import com.a2a.wallet.components.ui.showBottomSheet
import com.a2a.wallet.components.ui.theme.errorSurface
import com.a2a.wallet.components.ui.theme.primaryText
import com.a2a.wallet.components.utils.permissions.requestPermissionIfNeeded
import com.a2a.wallet.data_source.settings.LookupCache
import com.a2a.wallet.data_source.settings.findById
import com.a2a.wallet.domain.User
import java.io.File

/**
 * Shows a title row and a rounded card below it. For a non-null user the card lists one
 * label/value row per field; a null user leaves the card empty.
 */
@Composable
fun PersonalProfileCard(user: User?, onEditProfile: () -> Unit) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.personal_information),
                style = TextStyle(
                    color = MaterialTheme.colors.primaryText,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.fontFamily
                )
            )
            // The safe call is compared to false, so the edit link appears only when the user is
            // present and not a merchant; a null user yields null, which is not false.
            if (user?.isMerchant == false) {
                Text(
                    text = stringResource(R.string.edit),
                    modifier = Modifier.clickable(onClick = onEditProfile),
                    style = TextStyle(
                        color = MaterialTheme.colors.primaryText,
                        fontWeight = FontWeight.Normal,
                        fontSize = 16.sp,
                        fontFamily = AppFonts.fontFamily
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        Box(
            modifier = Modifier.background(
                color = MaterialTheme.colors.errorSurface,
                shape = RoundedCornerShape(15.dp)
            )
        ) {
            user?.let { user ->
                Column(modifier = Modifier.padding(horizontal = 22.dp, vertical = 30.dp)) {
                    // Merchants get the contact label list and everyone else the profile list; the
                    // rows come out in that list's order.
                    val fieldsToShow = if (user.isMerchant) {
                        FormData.contactFieldLabels
                    } else {
                        FormData.profileFieldLabels
                    }

                    // Each label becomes a ProfileField holding a caption resource, a literal
                    // value and a value resource. A nonzero value resource means the text is
                    // looked up at render time instead of using the literal. Labels not matched
                    // below return null, and mapNotNull drops them.
                    val profileFields = fieldsToShow.mapNotNull {
                        when (it) {
                            FieldLabel.GenderField.instance -> {
                                // Only an exact "M" picks Male; "F", any other code and null all
                                // show Female. Example: gender "M" gives value "" with Male's
                                // resource, so the row renders the localized word.
                                ProfileField(it.labelRes, "", if (user.gender == "M") Gender.Male.INSTANCE.labelRes else Gender.Female.INSTANCE.labelRes, 2)
                            }
                            FieldLabel.IdTypeField.instance -> {
                                // The lookup result's toString is shown. An unknown id gives null,
                                // which is passed on to toDisplayValue as null.
                                ProfileField(it.labelRes, LookupCache.idTypes.findById(user.documentTypeId)?.toString().toDisplayValue(), 0, 4)
                            }
                            FieldLabel.NationalityField.instance -> {
                                ProfileField(it.labelRes, LookupCache.nationalities.findById(user.countryCode)?.toString().toDisplayValue(), 0, 4)
                            }
                            FieldLabel.NameField.instance -> {
                                ProfileField(it.labelRes, user.fullName, 0, 4)
                            }
                            FieldLabel.DateOfBirthField.instance -> {
                                ProfileField(it.labelRes, user.dateOfBirth.orEmpty(), 0, 4)
                            }
                            FieldLabel.MobileNumberField.instance -> {
                                ProfileField(it.labelRes, user.mobileNumber, 0, 4)
                            }
                            FieldLabel.AddressField.instance -> {
                                ProfileField(it.labelRes, user.address.toDisplayValue(), 0, 4)
                            }
                            FieldLabel.IdNumberField.instance -> {
                                ProfileField(it.labelRes, user.nationalityId, 0, 4)
                            }
                            FieldLabel.EmailField.instance -> {
                                ProfileField(it.labelRes, user.email.toDisplayValue(), 0, 4)
                            }
                            FieldLabel.SmsLanguageField.instance -> {
                                // orEmpty then lowercase makes null and letter case harmless. "AR"
                                // maps to Arabic and "en" to English, while null, empty or any
                                // other code fall to French.
                                val language = when (user.smsLanguage.orEmpty().lowercase()) {
                                    "ar" -> Language.Arabic.instance.labelRes
                                    "en" -> Language.English.instance.labelRes
                                    else -> Language.French.instance.labelRes
                                }
                                ProfileField(it.labelRes, "", language, 2)
                            }
                            FieldLabel.CustomerIdField.instance -> {
                                ProfileField(it.labelRes, user.id.toString(), 0, 4)
                            }
                            FieldLabel.GovernorateField.instance -> {
                                ProfileField(it.labelRes, user.governorate.toDisplayValue(), 0, 4)
                            }
                            FieldLabel.MerchantIdField.instance -> {
                                ProfileField(it.labelRes, user.switchId, 0, 4)
                            }

                            else -> null
                        }
                    }
                    // When valueId is 0 the literal value is shown, otherwise the string resource.
                    // A 16 dp gap follows every row, including the last.
                    profileFields.forEach {
                        InfoItem(
                            stringResource(it.captionId),
                            if (it.valueId == 0) it.value else stringResource(it.valueId)
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }

}

/**
 * Puts the key on the left and the bold value on the right, pushed apart by SpaceBetween across
 * the full width.
 */
@Composable
fun InfoItem(key: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = key)
        Text(
            text = value,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Connects ProfileState to the UI and translates each UI callback into a ProfileEvent. The
 * NavController is used only to read and clear the shared "image" entry.
 */
@Composable
fun PersonalProfileScreen(
    navController: NavController,
    state: ProfileState,
    events: (ProfileEvent) -> Unit
) {
    val context = LocalContext.current
    // Handed to showBottomSheet as its hide flag; this composable never sets it itself.
    val showBottomSheet = remember { mutableStateOf(false) }
    // Set false when the image sheet opens and true after a picker result or the default-account
    // tap. DefaultScreenUI's dialog action reads it to choose between Close and openAppSettings.
    val showButtonsOptions = remember { mutableStateOf(false) }

    // Null when there is no current back stack entry. Otherwise it is a state that recomposes
    // whenever a String is written under "image".
    val picture = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getStateFlow<String?>("image", null)
        ?.collectAsState()

    // LaunchedEffect to check when 'image' is not blank and fire action
    LaunchedEffect(picture?.value) {
        // The effect is keyed on the value, so it runs once per new image; null and blank values
        // are ignored.
        if (!picture?.value.isNullOrBlank()) {
            events(ProfileEvent.UserPictureSelected(picture?.value ?: ""))
            // Clearing the key consumes the image so it is not sent again. The null write restarts
            // the effect, and the blank check stops it there.
            navController.currentBackStackEntry?.savedStateHandle?.set<String?>("image", null)
        }
    }

    // Removing the head of the error queue sends Submit. The dialog action sends Close when
    // showButtonsOptions is true and otherwise calls openAppSettings.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(ProfileEvent.Submit.INSTANCE) },
        progressBarState = state.progressBarState,
        onAction = {
            if (showButtonsOptions.value) {
                events(ProfileEvent.Close.INSTANCE)
            } else {
                openAppSettings(context)
            }
        }
    )
    {

        // Callbacks map to events as follows: edit sends Reset, nickname setup sends Retry, and
        // default account sends Confirm after raising showButtonsOptions.
        PersonalProfileContent(
            bitmap = state.imageBitmap,
            customerName = state.customerName,
            onAddImage = {
                showButtonsOptions.value = false
                context.showBottomSheet(
                    hide = showBottomSheet
                ) {
                    // hasImage is read from state when the sheet content is built, so Remove
                    // appears only if a bitmap already exists. Removal sends Cancel. A camera
                    // photo goes straight to UserPictureSelected, while a gallery pick goes to
                    // OpenImagePreview instead.
                    SelectImageOptions(
                        hasImage = state.imageBitmap != null, onRemoveImage = {
                            events(ProfileEvent.Cancel.INSTANCE)
                        }, onImageSelected = { base64 ->
                            events(ProfileEvent.UserPictureSelected(base64))
                        }, onHide = {
                            showButtonsOptions.value = true
                        }, openImagePreview = {
                            events(ProfileEvent.OpenImagePreview(it))
                        }
                    )
                }
            },
            user = state.currentUser,
            onEditProfile = {
                events(ProfileEvent.Reset.INSTANCE)
            },
            onSetupNickname = {
                events(ProfileEvent.Retry.INSTANCE)
            },
            setAsDefaultAccount = {
                showButtonsOptions.value = true
                events(ProfileEvent.Confirm.INSTANCE)
            }
        )
    }
}

/**
 * Draws the 92 dp circular avatar, falling back to the default drawable when bitmap is null. A 26
 * dp add badge sits over its bottom-end corner, and the name is centred below.
 */
@Composable
fun ProfileHeader(bitmap: Bitmap?, customerName: String, onAddImage: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.wrapContentWidth()
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            bitmap?.let {
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = "Profile Image",
                    modifier = Modifier
                        .size(92.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            } ?: Image(
                painter = painterResource(R.drawable.default_profile_pic),
                contentDescription = "Profile Image",
                modifier = Modifier
                    .size(92.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            // Clip is applied before clickable so the touch feedback stays inside the circular
            // badge. This badge is the only trigger for onAddImage.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(26.dp)
                    .background(MaterialTheme.colors.primary, shape = CircleShape)
                    .clip(CircleShape)
                    .clickable(onClick = onAddImage)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_small_add),
                    contentDescription = "Add New Image",
                    modifier = Modifier.align(Alignment.Center),
                    tint = MaterialTheme.colors.onPrimary
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = customerName,
            modifier = Modifier,
            style = TextStyle(
                color = MaterialTheme.colors.primaryText,
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Bottom-sheet content that offers camera capture, gallery pick and, when hasImage is true,
 * removal. Both pickers decode the chosen image to a Bitmap, encode it as Base64 at quality 100,
 * and call onHide.
 */
@Composable
fun SelectImageOptions(
    hasImage: Boolean,
    onRemoveImage: () -> Unit,
    onImageSelected: (String) -> Unit,
    onHide: () -> Unit,
    openImagePreview: (String) -> Unit
) {
    val activityContext = LocalContext.current
    val activity = activityContext.findActivity()
    // Created once per composition: an empty PNG in the cache directory, exposed through the
    // FileProvider authority so the camera app can write the capture to it via a content URI.
    // Every camera launch in this sheet reuses the same URI.
    val photoUri = remember {
        val tmpFile = File.createTempFile("tmp_image_file", ".png", activityContext.cacheDir)
        tmpFile.createNewFile()
        tmpFile.deleteOnExit()
        mutableStateOf(
            FileProvider.getUriForFile(
                activityContext,
                "com.a2a.bso_wallet.fileprovider",
                tmpFile
            )
        )
    }
    // A null URI means the picker returned nothing, and nothing happens, not even onHide. If
    // decoding fails, the preview is still opened, with an empty string.
    val galleryLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent())
        { uri: Uri? ->
            uri?.let {
                val bitmap =
                    BitmapUtils.instance.getBitmapFromUri(
                        activityContext,
                        it
                    )
                val base2Image = bitmap?.let { selectedBitmap ->
                    BitmapUtils.instance.encodeToBase64(selectedBitmap, 100)
                }
                openImagePreview.invoke(base2Image ?: "")
                onHide.invoke()
            }
        }

    // The success flag is not read; the temp file is decoded directly. onImageSelected fires only
    // if a bitmap comes back, and onHide runs in every case.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract =
        ActivityResultContracts.TakePicture(),
        onResult = {
            val bitmap = BitmapUtils.instance.getBitmapFromUri(
                activityContext,
                photoUri.value
            )
            bitmap?.let { selectedBitmap ->
                val base2Image =
                    BitmapUtils.instance.encodeToBase64(selectedBitmap, 100)
                onImageSelected.invoke(base2Image)
            }
            onHide.invoke()
        }
    )
    // Passed to requestPermissionIfNeeded as its launcher. When the result is a denial, nothing is
    // launched and the sheet stays open.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            if (granted) {
                // Permission granted, proceed with the camera intent
                cameraLauncher.launch(photoUri.value)
            }
        }
    )
    // Same pattern for READ_EXTERNAL_STORAGE, reached only below Android 13.
    val galleryPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            if (granted) {
                // Permission granted, proceed with the gallery picker
                galleryLauncher.launch("image/*")
            }
        }
    )


    Column(
        modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.take_a_photo),
            modifier = Modifier.clickable {
                requestPermissionIfNeeded(
                    context = activityContext,
                    permission = Manifest.permission.CAMERA,
                    onGranted = {
                        cameraLauncher.launch(photoUri.value)
                    },
                    launcher = cameraPermissionLauncher
                )
            }
        )

        Divider(modifier = Modifier.padding(vertical = 16.dp))

        // Select a Photo
        Text(
            text = stringResource(id = R.string.select_a_photo),
            modifier = Modifier.clickable {
                // From API 33 (TIRAMISU) the content picker is launched with no permission
                // request. Older versions go through the READ_EXTERNAL_STORAGE check first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    galleryLauncher.launch("image/*")
                } else {
                    requestPermissionIfNeeded(
                        context = activityContext,
                        permission = Manifest.permission.READ_EXTERNAL_STORAGE,
                        onGranted = {
                            galleryLauncher.launch("image/*")
                        },
                        launcher = galleryPermissionLauncher
                    )
                }
            }
        )
        // Within this sheet only removal dismisses it, through the activity's fragment manager. If
        // no activity is found, the event is still sent but the sheet stays open.
        if (hasImage) {
            Divider(modifier = Modifier.padding(vertical = 16.dp))
            Text(
                text = stringResource(id = R.string.remove),
                modifier = Modifier.clickable {
                    onRemoveImage()
                    activity?.supportFragmentManager?.let { dismissBottomSheet(it) }
                })
        }
    }
}

/**
 * Stacks the header, the profile card and the two gradient buttons with fixed spacing, on a white
 * background with 30 dp side padding.
 */
@Composable
fun PersonalProfileContent(
    bitmap: Bitmap?,
    customerName: String,
    onAddImage: () -> Unit,
    user: User?,
    onEditProfile: () -> Unit,
    onSetupNickname: () -> Unit,
    setAsDefaultAccount: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .background(color = Color.White)
            .fillMaxSize()
            .padding(horizontal = 30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A single item holds the whole layout, so it scrolls as one block. The Center arrangement
        // only matters when the content is shorter than the screen.
        item {
            ProfileHeader(bitmap, customerName, onAddImage)
            Spacer(modifier = Modifier.height(18.dp))
            PersonalProfileCard(user, onEditProfile)
            Spacer(modifier = Modifier.height(32.dp))
            GradientButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.setup_nickname),
                onClick = { onSetupNickname() }
            )
            Spacer(modifier = Modifier.height(12.dp))
            GradientButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.set_as_default_account),
                onClick = { setAsDefaultAccount() }
            )
        }
    }
}
