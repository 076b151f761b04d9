/*
 * Static Context helpers that read a contact's phone numbers and launch other apps.
 * forEachContactPhone reads one contact row, then queries that contact's phone rows and gives each
 * name and cleaned number to a callback. The other helpers build an Intent and start it: dialer,
 * map navigation with a web fallback, and this app's settings page. Each launcher sets
 * FLAG_ACTIVITY_NEW_TASK (268435456), which Android requires when starting an activity from a
 * Context that is not an Activity.
 */
package app.contacts;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import app.ui.model.FieldLabel;
import app.ui.model.FormData;

public final class ContactUtils {
    @SuppressLint({"Range"})
    public static final void forEachContactPhone(Context forEachContactPhone, Uri uri, Function2<? super String, ? super String, Unit> function2) {
        // Only the first row is read, so uri is expected to name a single contact; an empty result
        // skips straight to closing the cursor.
        Cursor query = forEachContactPhone.getContentResolver().query(uri, null, null, null, null);
        Intrinsics.checkNotNull(query);
        if (query.moveToFirst()) {
            String contactsId = query.getString(query.getColumnIndex("_id"));
            String contactName = query.getString(query.getColumnIndex("display_name"));
            String str = query.getString(query.getColumnIndex("has_phone_number"));
            Intrinsics.checkNotNullExpressionValue(str, "idResults");
            // The phone query runs only when has_phone_number is "1"; a value that is not an
            // integer makes parseInt throw NumberFormatException.
            if (Integer.parseInt(str) == 1) {
                // The contact id is concatenated into the selection, so every phone row of that
                // contact is returned.
                Cursor query2 = forEachContactPhone.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, Intrinsics.stringPlus("contact_id = ", contactsId), null, null);
                while (true) {
                    Intrinsics.checkNotNull(query2);
                    if (!query2.moveToNext()) {
                        break;
                    }
                    // A number stored as "+1 (555) 123-4567" reaches the callback as
                    // "15551234567", once brackets, the plus sign, dashes and spaces are removed.
                    String contactNumber = query2.getString(query2.getColumnIndex("data1"));
                    Intrinsics.checkNotNullExpressionValue(contactName, "contactName");
                    Intrinsics.checkNotNullExpressionValue(contactNumber, "contactNumber");
                    List<FieldLabel> profileFields = FormData.profileFieldLabels;
                    // Strips brackets, plus signs, dashes and whitespace from the number
                    function2.invoke(contactName, new Regex("(\\(|\\)|\\+|-|\\s)").replace(contactNumber, ""));
                }
                query2.close();
            }
        }
        // The outer cursor is closed whether or not the contact had phone rows.
        query.close();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call; "555
     * 1234" becomes the URI "tel:555 1234".
     */
    public static final void dialNumber(Context dialNumber, String phone) {
        Intrinsics.checkNotNullParameter(dialNumber, "<this>");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.addFlags(268435456);
        intent.setData(Uri.parse(Intrinsics.stringPlus("tel:", phone)));
        dialNumber.startActivity(intent);
    }

    /**
     * The parameters arrive longitude first, but both URIs put latitude first: longitude "2.35"
     * and latitude "48.85" give "google.navigation:q=48.85,2.35".
     */
    public static final void openMapNavigation(Context openMapNavigation, String longitude, String latitude) {
        Intrinsics.checkNotNullParameter(openMapNavigation, "<this>");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(268435456);
            // Restricting the Intent to the Maps package makes startActivity throw
            // ActivityNotFoundException when that app is absent, which sends control to the
            // browser fallback.
            intent.setPackage("com.google.android.apps.maps");
            intent.setData(Uri.parse("google.navigation:q=" + latitude + ',' + longitude));
            openMapNavigation.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.addFlags(268435456);
            intent2.setData(Uri.parse("https://www.google.com/maps/search/?api=1&query=" + latitude + ',' + longitude));
            openMapNavigation.startActivity(intent2);
        }
    }

    /**
     * Uri.fromParts builds "package:" plus this app's package name, which the details screen uses
     * to pick the app to show.
     */
    public static final void openAppSettings(Context openAppSettings) {
        Intrinsics.checkNotNullParameter(openAppSettings, "<this>");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addFlags(268435456);
        intent.setData(Uri.fromParts("package", openAppSettings.getPackageName(), null));
        openAppSettings.startActivity(intent);
    }
}
