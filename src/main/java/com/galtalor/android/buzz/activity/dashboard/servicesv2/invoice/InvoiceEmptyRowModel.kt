/*
 * Adds no state; its subclass type alone sets it apart from item rows.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

class InvoiceEmptyRowModel : InvoiceRowModel()
