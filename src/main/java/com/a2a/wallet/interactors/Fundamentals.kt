package com.a2a.wallet.interactors

import app.AppCaches

/**
 * What every use case may need besides its repository: the app's caches.
 */
class Fundamentals internal constructor(internal val caches: AppCaches)
