/*
 * Holds stateless helpers: fixed-shape string building and concatenation, small integer and float
 * arithmetic, filling of maps, lists and sets, Stone/Jackson JSON field writing and reading, Moshi
 * adapter lookup, view and binding inflation, and posting of install events. The object has no
 * fields, so every effect lands on the arguments passed in (builders, maps, generators, parsers,
 * observable fields, buses, subjects). The serialize*Field helpers are built to be chained. Each
 * one writes the pending value, then the next field name, and returns the serializer for that
 * field's value. The caller must therefore write that value with the returned serializer before
 * starting another field.
 */
package app.common.helpers

import android.net.Uri
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dropbox.core.DbxWrappedException
import com.dropbox.core.stone.StoneSerializer
import com.dropbox.core.stone.StoneSerializers
import com.dropbox.core.v2.teamlog.EventDetails
import com.dropbox.core.v2.teamlog.EventType
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.google.android.gms.dynamic.IObjectWrapper
import com.microsoft.aad.adal.Logger
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.util.Date
import kotlin.ranges.IntRange
import org.greenrobot.eventbus.EventBus
import org.webrtc.Logging

object CommonHelpers {

    /**
     * Capacity is only the builder's initial size and does not change the text. For example, (16,
     * "id=", 7) gives "id=7". A negative capacity makes the StringBuilder constructor throw
     * NegativeArraySizeException.
     */
    fun joinIntStrInt(capacity: Int, text: String, number: Int): String {
        return StringBuilder(capacity).append(text).append(number).toString()
    }

    /**
     * The inflater comes from parent's context, but the new root is attached only to attachTo and
     * only when attach is true. The binding class returned depends on the layout id.
     */
    fun inflateBinding(parent: ViewGroup, layoutId: Int, attachTo: ViewGroup?, attach: Boolean, message: String): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, attachTo, attach)
        return binding
    }

    /**
     * For example, (32, "w=", 4, ",h=", 3) gives "w=4,h=3", with the numbers written in decimal.
     */
    fun joinIntStrIntStrInt(capacity: Int, text: String, number: Int, text2: String, number2: Int): String {
        return StringBuilder(capacity).append(text).append(number).append(text2).append(number2).toString()
    }

    /**
     * Writes value with the given serializer, then writes fieldName, and returns the boolean
     * serializer that the caller must use next. For example, value "abc" and field "ro" emit "abc"
     * followed by the key "ro", leaving the generator waiting for a boolean.
     */
    fun serializeBooleanField(serializer: StoneSerializer<String>, value: String, generator: JsonGenerator, fieldName: String): StoneSerializer<Boolean> {
        serializer.serialize(value, generator)
        generator.writeFieldName(fieldName)
        return StoneSerializers.boolean_()
    }

    fun joinIntStrStr(capacity: Int, text: String, text2: String): String {
        return StringBuilder(capacity).append(text).append(text2).toString()
    }

    fun joinIntStrStrStr(capacity: Int, text: String, text2: String, text3: String): String {
        return StringBuilder(capacity).append(text).append(text2).append(text3).toString()
    }

    /**
     * The builder is changed in place, so the caller's builder also keeps the appended errorValue.
     * The returned string is the builder's whole content, not just the added part.
     */
    fun appendErrorValue(e: DbxWrappedException, builder: StringBuilder): String {
        builder.append(e.errorValue)
        return builder.toString()
    }

    /**
     * Uses the enum constant name, so EventDetails.Tag.X appends "X".
     */
    fun appendEventDetailsTag(tag: EventDetails.Tag, builder: StringBuilder): String {
        builder.append(tag.name)
        return builder.toString()
    }

    fun appendEventTypeTag(tag: EventType.Tag, builder: StringBuilder): String {
        builder.append(tag.name)
        return builder.toString()
    }

    /**
     * A null message is appended as the text "null" by StringBuilder.append.
     */
    fun appendExceptionMessage(e: IOException, builder: StringBuilder): String {
        builder.append(e.message)
        return builder.toString()
    }

    /**
     * For example, 3 items, factor 4 and offset 2 give 14. Int overflow wraps without any error.
     */
    fun sizeTimesPlus(list: List<*>, factor: Int, offset: Int): Int {
        return list.size * factor + offset
    }

    fun appendClassName(clazz: Class<*>, builder: StringBuilder): String {
        builder.append(clazz.name)
        return builder.toString()
    }

    /**
     * Kotlin's String.plus writes the number in decimal, so ("n", -3) gives "n-3".
     */
    fun concatStrInt(text: String, number: Int): String {
        return text + number
    }

    fun concatStrIntStr(text: String, number: Int, text2: String): String {
        return text + number + text2
    }

    fun concatStrIntStrInt(text: String, number: Int, text2: String, number2: Int): String {
        return text + number + text2 + number2
    }

    fun concatStrLong(text: String, number: Long): String {
        return text + number
    }

    /**
     * A null uri becomes the text "null", so ("u=", null) gives "u=null".
     */
    fun concatStrUri(text: String, uri: Uri?): String {
        return text + uri
    }

    /**
     * Uses Fragment.toString for the middle part, or "null" when fragment is null.
     */
    fun concatStrFragmentStr(text: String, fragment: Fragment?, text2: String): String {
        return text + fragment + text2
    }

    @JvmStatic
    fun concatStrObject(text: String, other: Any?): String {
        return text + other
    }

    fun concatStrStr(text: String, text2: String): String {
        return text + text2
    }

    @JvmStatic
    fun concatThreeStrings(text: String, text2: String, text3: String): String {
        return text + text2 + text3
    }

    /**
     * For 1..5 with number 2 the result is 7. An empty range such as 5..1 still reports its
     * endInclusive, 1.
     */
    fun endInclusivePlus(range: IntRange, number: Int): Int {
        return range.endInclusive + number
    }

    /**
     * The Type is rendered by its toString, so a Class shows as "class a.b.C".
     */
    fun concatStrType(text: String, type: Type?): String {
        return text + type
    }

    /**
     * Appends to and returns the caller's builder content. For example, an empty builder with (3,
     * "px") gives "3px".
     */
    fun appendIntAndString(builder: StringBuilder, number: Int, text: String): String {
        builder.append(number)
        builder.append(text)
        return builder.toString()
    }

    fun appendLongAndString(builder: StringBuilder, number: Long, text: String): String {
        builder.append(number)
        builder.append(text)
        return builder.toString()
    }

    fun appendTwoStrings(builder: StringBuilder, text: String, text2: String): String {
        builder.append(text)
        builder.append(text2)
        return builder.toString()
    }

    fun appendThreeStrings(builder: StringBuilder, text: String, text2: String, text3: String): String {
        builder.append(text)
        builder.append(text2)
        builder.append(text3)
        return builder.toString()
    }

    /**
     * Returns the builder itself, not a String, so the caller can keep appending.
     */
    fun newBuilderWithFourStrings(capacity: Int, text: String, text2: String, text3: String, text4: String): StringBuilder {
        return StringBuilder(capacity).append(text).append(text2).append(text3).append(text4)
    }

    @JvmStatic
    fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
        return (value - origin) * scale + offset
    }

    @JvmStatic
    fun newBuilderFrom(text: String): StringBuilder {
        return StringBuilder().append(text)
    }

    fun multiplyDivideAdd(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
        // Multiplication comes before the integer division, so less precision is lost. For
        // example, (7, 3, 2, 1) gives 21/2+1 = 11. A divisor of 0 throws ArithmeticException, and
        // the product can overflow before the division.
        return value * multiplier / divisor + offset
    }

    fun newBuilderStrIntStr(text: String, number: Int, text2: String): StringBuilder {
        return StringBuilder().append(text).append(number).append(text2)
    }

    /**
     * Same chain step as serializeBooleanField, but the field written next takes a string value.
     */
    fun serializeStringField(serializer: StoneSerializer<String>, value: String, generator: JsonGenerator, fieldName: String): StoneSerializer<String> {
        serializer.serialize(value, generator)
        generator.writeFieldName(fieldName)
        return StoneSerializers.string()
    }

    fun newBuilderMixed(text: String, number: Int, text2: String, number2: Int, text3: String): StringBuilder {
        return StringBuilder().append(text).append(number).append(text2).append(number2).append(text3)
    }

    /**
     * Writes a whole boolean list, then the next field name, and returns the serializer for that
     * next field's boolean.
     */
    fun serializeListBooleanField(serializer: StoneSerializer<List<Boolean>>, list: List<Boolean>, generator: JsonGenerator, fieldName: String): StoneSerializer<Boolean> {
        serializer.serialize(list, generator)
        generator.writeFieldName(fieldName)
        return StoneSerializers.boolean_()
    }

    @JvmStatic
    fun newStringBuilder(text: String, text2: String): StringBuilder {
        return StringBuilder().append(text).append(text2)
    }

    /**
     * Writes the list of strings first. The returned serializer is for a single string value, not
     * a list.
     */
    fun serializeListStringField(serializer: StoneSerializer<List<String>>, list: List<String>, generator: JsonGenerator, fieldName: String): StoneSerializer<String> {
        serializer.serialize(list, generator)
        generator.writeFieldName(fieldName)
        return StoneSerializers.string()
    }

    /**
     * Adds before the final multiply. For example, (2, 3, 1, 4) gives (6+1)*4 = 28.
     */
    fun longScaleAdd(value: Long, multiplier: Long, addend: Long, factor: Long): Long {
        return (value * multiplier + addend) * factor
    }

    /**
     * The returned serializer accepts null entries inside the list of unsigned 64-bit values.
     */
    fun serializeNullableUIntListField(serializer: StoneSerializer<List<Long?>>, list: List<Long?>, generator: JsonGenerator, fieldName: String): StoneSerializer<List<Long?>> {
        serializer.serialize(list, generator)
        generator.writeFieldName(fieldName)
        return StoneSerializers.list(StoneSerializers.nullable(StoneSerializers.uInt64()))
    }

    fun newBuilderThreeStrings(text: String, text2: String, text3: String): StringBuilder {
        return StringBuilder().append(text).append(text2).append(text3)
    }

    /**
     * Writes only the key. The caller must then write the value, which may be null, with the
     * returned serializer.
     */
    fun writeNullableBooleanField(generator: JsonGenerator, fieldName: String): StoneSerializer<Boolean?> {
        generator.writeFieldName(fieldName)
        return StoneSerializers.nullable(StoneSerializers.boolean_())
    }

    fun newBuilderFiveStrings(text: String, text2: String, text3: String, text4: String, text5: String): StringBuilder {
        return StringBuilder().append(text).append(text2).append(text3).append(text4).append(text5)
    }

    fun writeStringListField(generator: JsonGenerator, fieldName: String): StoneSerializer<List<String>> {
        generator.writeFieldName(fieldName)
        return StoneSerializers.list(StoneSerializers.string())
    }

    /**
     * Replaces any list already stored under key with list. The new list holding text is returned
     * without being put into the map.
     */
    fun putAndCreateList(key: Int, map: HashMap<Int, ArrayList<String>>, list: ArrayList<String>, capacity: Int, text: String): ArrayList<String> {
        map.put(key, list)
        val newList = ArrayList<String>(capacity)
        newList.add(text)
        return newList
    }

    fun writeNullableStringField(generator: JsonGenerator, fieldName: String): StoneSerializer<String?> {
        generator.writeFieldName(fieldName)
        return StoneSerializers.nullable(StoneSerializers.string())
    }

    /**
     * list and listToPut may be the same object. The returned empty list is not stored anywhere.
     */
    fun addAndPutNewList(list: ArrayList<String>, text: String, key: Int, map: HashMap<Int, ArrayList<String>>, listToPut: ArrayList<String>, capacity: Int): ArrayList<String> {
        list.add(text)
        map.put(key, listToPut)
        return ArrayList<String>(capacity)
    }

    fun writeNullableTimestampField(generator: JsonGenerator, fieldName: String): StoneSerializer<Date?> {
        generator.writeFieldName(fieldName)
        return StoneSerializers.nullable(StoneSerializers.timestamp())
    }

    /**
     * If key is already present, its old list is dropped, but LinkedHashMap keeps the key in its
     * original position.
     */
    fun putNewListInLinkedMap(map: LinkedHashMap<Any, ArrayList<Any>>, key: Any): ArrayList<Any> {
        val list = ArrayList<Any>()
        map.put(key, list)
        return list
    }

    fun serializeBooleanValueField(value: Boolean, serializer: StoneSerializer<Boolean>, generator: JsonGenerator, fieldName: String): StoneSerializer<Boolean> {
        serializer.serialize(value, generator)
        generator.writeFieldName(fieldName)
        return StoneSerializers.boolean_()
    }

    /**
     * Always stores and returns a fresh empty list, replacing whatever key mapped to before.
     */
    fun putNewListInMap(map: MutableMap<Any, ArrayList<Any>>, key: Any): ArrayList<Any> {
        val list = ArrayList<Any>()
        map.put(key, list)
        return list
    }

    /**
     * Recycles the parcel after reading, so the caller must not touch it again. A null binder
     * yields a null wrapper from the standard AIDL Stub.asInterface.
     */
    fun readBinderWrapper(parcel: Parcel): IObjectWrapper? {
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    /**
     * Builds a new formatter on every call and stores it in the observable field for its
     * observers.
     */
    fun setSplitFormatter(leadingValue: Int, text: String, trailingValue: Int, field: ObservableField<StringSplitFormatter>) {
        field.set(StringSplitFormatter(leadingValue, text, trailingValue))
    }

    fun divideMultiplyAdd(value: Int, divisor: Int, multiplier: Int, offset: Int): Int {
        // Divides before multiplying, unlike multiplyDivideAdd, so (7, 2, 3, 1) gives 3*3+1 = 10.
        // A divisor of 0 throws ArithmeticException.
        return value / divisor * multiplier + offset
    }

    @JvmStatic
    fun putFourEntries(value1: Int, map: HashMap<String, Int>, key1: String, value2: Int, key2: String, value3: Int, key3: String, value4: Int, key4: String) {
        // Puts run in order, so if two keys are equal the later value wins. For example, key1
        // equal to key3 keeps value3.
        map.put(key1, value1)
        map.put(key2, value2)
        map.put(key3, value3)
        map.put(key4, value4)
    }

    fun getLorvivikUser(message: String): LorvivikProtectUser? {
        // Reads the user from the SDK's current data, which can be null.
        val data: GaltalorData = LorvivikProtect.getData()
        return data.user
    }

    fun putFourEntriesAgain(value1: Int, map: HashMap<String, Int>, key1: String, value2: Int, key2: String, value3: Int, key3: String, value4: Int, key4: String) {
        map.put(key1, value1)
        map.put(key2, value2)
        map.put(key3, value3)
        map.put(key4, value4)
    }

    fun setLabelFromText(text: EditText, message: String, settings: UpdaterDeviceSettings): UpdaterDeviceSettings {
        // Returns whatever setLabel returns, holding the EditText's current text.
        return settings.setLabel(text.text.toString())
    }

    fun setFormattedPrice(plan: GaltalorPlan, price: Float, field: ObservableField<in String>) {
        // Passes the plan currency's toString to Utils.getFormattedPrice and stores the result's
        // text in the field.
        field.set(Utils.getFormattedPrice(price, plan.currency.toString()).toString())
    }

    fun putAdapterAndGet(adapter: JsonAdapter<*>, message: String, map: HashMap<String, JsonAdapter<*>>, key: String, adapter1: JsonAdapter<*>, moshi: Moshi, clazz: Class<*>): JsonAdapter<*> {
        // Stores adapter1 under key, replacing any earlier adapter, before asking Moshi for
        // clazz's adapter.
        map.put(key, adapter1)
        return moshi.adapter(clazz)
    }

    fun inflateView(parent: ViewGroup, layoutId: Int, attachTo: ViewGroup?, attach: Boolean, message: String): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, attachTo, attach)
        return view
    }

    fun <T> moshiAdapterWithEmptySet(moshi: Moshi, clazz: Class<*>, fieldName: String, message: String): JsonAdapter<T> {
        // An empty annotation set asks for the unqualified adapter. fieldName is the name Moshi
        // uses in its error messages.
        val adapter = moshi.adapter<T>(clazz, emptySet(), fieldName)
        return adapter
    }

    fun <T> adapterWithEmptySet(moshi: Moshi, clazz: Class<*>, fieldName: String, message: String): JsonAdapter<T> = moshiAdapterWithEmptySet(moshi, clazz, fieldName, message)

    fun checkNotNullAll(user: LorvivikProtectUser, userMessage: String, site: LorvivikProtectSite, siteMessage: String, device: LorvivikProtectDevice, deviceMessage: String) {
        checkNotNull(user)
        checkNotNull(site)
        checkNotNull(device)
    }

    fun <T> moshiArrayAdapter(moshi: Moshi, type: GenericArrayType, fieldName: String, message: String): JsonAdapter<T> {
        // Same lookup as moshiAdapterWithEmptySet, but for an array type.
        val adapter = moshi.adapter<T>(type, emptySet(), fieldName)
        return adapter
    }

    fun emitEmptyEvent(subject: PublishSubject<Any>) {
        // Each call emits a new Any, so subscribers only get a signal with no distinguishing
        // payload.
        subject.onNext(Any())
    }

    fun deserializeNullableBoolean(parser: JsonParser): Boolean? {
        // A JSON null gives null, and otherwise a boolean is read.
        return StoneSerializers.nullable(StoneSerializers.boolean_()).deserialize(parser)
    }

    @JvmStatic
    fun postInstallEventWithTwo(firstValue: String, secondValue: String, bus: EventBus) {
        // Builds a two-value InstallEvent and posts it on the given bus, not a default one.
        bus.post(InstallEvent(firstValue, secondValue))
    }

    fun deserializeStringList(parser: JsonParser): List<String> {
        return StoneSerializers.list(StoneSerializers.string()).deserialize(parser)
    }

    @JvmStatic
    fun postInstallEvent(value: String, bus: EventBus) {
        // Posts a single-value InstallEvent on the given bus.
        bus.post(InstallEvent(value))
    }

    /**
     * Java-static alias that forwards to postInstallEvent.
     */
    @JvmStatic fun postMessage(value: String, bus: EventBus) = postInstallEvent(value, bus)

    fun postEvent(value: String, bus: EventBus) = postInstallEvent(value, bus)

    fun deserializeNullableString(parser: JsonParser): String? {
        return StoneSerializers.nullable(StoneSerializers.string()).deserialize(parser)
    }

    fun appendWithChar(builder: StringBuilder, text: String, separator: Char, text2: String) {
        // For example, ("a", '/', "b") appends "a/b". Nothing is returned, so the caller reads the
        // builder.
        builder.append(text)
        builder.append(separator)
        builder.append(text2)
    }

    fun deserializeNullableTimestamp(parser: JsonParser): Date? {
        // A JSON null gives null, and otherwise a timestamp is read into a Date.
        return StoneSerializers.nullable(StoneSerializers.timestamp()).deserialize(parser)
    }

    fun logVerbose(builder: StringBuilder, text: String, text2: String) {
        // Logs the whole builder content after the append as the message, with text2 as the tag.
        builder.append(text)
        Logger.v(text2, builder.toString())
    }

    fun deserializeNullableUIntList(parser: JsonParser): List<Long?> {
        return StoneSerializers.list(StoneSerializers.nullable(StoneSerializers.uInt64())).deserialize(parser)
    }

    fun logDebug(builder: StringBuilder, text: String, text2: String) {
        // Same pattern as logVerbose, but through WebRTC Logging.d.
        builder.append(text)
        Logging.d(text2, builder.toString())
    }

    fun lengthPlus(text: String?, offset: Int): Int {
        // A null text becomes "null" through toString, so lengthPlus(null, 1) gives 5.
        return text.toString().length + offset
    }

    fun appendFourStrings(builder: StringBuilder, text: String, text2: String, text3: String, text4: String) {
        builder.append(text)
        builder.append(text2)
        builder.append(text3)
        builder.append(text4)
    }

    fun invokeCharAt(sequence: CharSequence, index: Int, function: Function1<Char, Any?>): Any? {
        // index must lie in 0 until sequence.length, or the indexing throws
        // IndexOutOfBoundsException.
        return function.invoke(sequence[index])
    }

    fun addFourToSet(set: HashSet<String>, first: String, second: String, third: String, fourth: String) {
        // HashSet drops duplicates, so ("a", "a", "b", "c") adds only 3 entries.
        set.add(first)
        set.add(second)
        set.add(third)
        set.add(fourth)
    }

    fun concatIntStr(number: Int, text: String): String {
        // For example, (-5, "x") gives "-5x".
        return Integer.toString(number) + text
    }

    // Reads the current field name, advances to its value and tells whether the name matched.
    fun checkCurrentNameEquals(parser: JsonParser, fieldName: String): Boolean {
        // The name is taken while the parser still sits on the field-name token, before it moves
        // on.
        val currentName = parser.getCurrentName()
        parser.nextToken()
        // The parser has already moved to the value even when the names differ, so the caller must
        // consume that value in either case. A null current name compares as false.
        return fieldName == currentName
    }
}

/**
 * Top-level alias so callers can post without naming CommonHelpers.
 */
fun postInstallEvent(value: String, bus: EventBus) = CommonHelpers.postInstallEvent(value, bus)
