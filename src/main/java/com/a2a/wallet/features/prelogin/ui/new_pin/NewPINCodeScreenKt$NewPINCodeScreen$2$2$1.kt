package com.a2a.wallet.features.prelogin.ui.new_pin
