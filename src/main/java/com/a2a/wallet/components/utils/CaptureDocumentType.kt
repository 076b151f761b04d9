/*
 * Enumerates the kinds of document or image that can be captured.
 */
package com.a2a.wallet.components.utils

enum class CaptureDocumentType {
    FRONT,BACK, PASSPORT, REGISTRATION_IMAGE, LOGO_IMAGE
}
