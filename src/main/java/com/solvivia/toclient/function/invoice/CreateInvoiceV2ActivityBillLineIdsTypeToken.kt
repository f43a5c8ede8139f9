package com.solvivia.toclient.function.invoice

import com.google.gson.reflect.TypeToken

// Gson type token for deserializing a list of integers.
class CreateInvoiceV2ActivityBillLineIdsTypeToken internal constructor() : TypeToken<List<Int>>()
