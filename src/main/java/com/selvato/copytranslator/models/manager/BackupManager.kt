/*
 * Saves the app's settings and translation history to an XML file at a content Uri, and restores
 * them from one. export builds a DOM tree under a single root element that carries a version code
 * and version name. Under it go an optional settings section, with one element per setting holding
 * its value in a "value" attribute, and an optional history list with one element per entry. The
 * tree is then written out with indentation. import parses such a file, rejects it if the root's
 * version attributes are unusable, and writes back only the requested sections through the same
 * two repositories, inside one Room transaction. Both directions run on the IO dispatcher and rely
 * on the same companion tag and attribute names, so the two must stay in step.
 */
package com.selvato.copytranslator.models.manager

import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import androidx.room.withTransaction
import com.selvato.copytranslator.models.database.MyAppDatabase
import com.selvato.copytranslator.models.items.TranslationHistoryItem
import com.selvato.copytranslator.models.repository.SettingsRepository
import com.selvato.copytranslator.models.repository.TranslationRepository
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource

/**
 * Holds no state of its own between calls apart from the two repositories, so import and export
 * can be called independently and in any order.
 */
class BackupManager(private val application: Application) {
    /**
     * Both repositories are built once per manager from the application, and both import and
     * export read or write through them.
     */
    private val settingsRepository = SettingsRepository(application)
    private val translationRepository = TranslationRepository(application)

    /**
     * Computed on every read, so two reads a second apart give different names. The pattern yields
     * 14 digits: four for the year, then two each for month, day, hour on a 24-hour clock, minute
     * and second. A fixed locale keeps the digits independent of the device language.
     */
    val newBackupFileName: String
        get() {
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPANESE)
            val currentDate = Date()
            return "PopupTranslator_" + dateFormat.format(currentDate) + ".xml"
        }

    /**
     * Either section can be skipped with the flags. The call throws if the descriptor can't be
     * opened, the XML doesn't parse, the root element is missing, or the version attributes fail
     * the check. All of these happen before any setting or history row is written.
     */
    suspend fun import(
        fileUri: Uri,
        importSettings: Boolean = true,
        importHistoryList: Boolean = true
    ) = withContext(Dispatchers.IO) {
        // Room's withTransaction runs the block as one transaction on this database, so an
        // exception thrown anywhere inside the block rolls the transaction back instead of
        // committing it.
        val myAppDatabase = MyAppDatabase.getInstance(application.applicationContext)
        myAppDatabase.withTransaction {
            val dbFactory = DocumentBuilderFactory.newInstance()
            // The backup file comes from the user; do not expand entity references from it, and
            // read no external DTD or entity that it names
            dbFactory.isExpandEntityReferences = false
            // The resolver hands back empty input for every external entity or DTD the file names,
            // so the parser reads nothing beyond the chosen file.
            val dBuilder = dbFactory.newDocumentBuilder()
            dBuilder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            // Both the descriptor and the stream are closed by use, even when parse throws. A null
            // descriptor makes doc null instead of throwing here.
            val doc: Document? = application.contentResolver.openFileDescriptor(fileUri, "r")?.use {
                FileInputStream(it.fileDescriptor).use { stream ->
                    dBuilder.parse(stream)
                }
            }
            // Reached only when openFileDescriptor returned null, which is reported as a failure
            // rather than treated as an empty backup.
            if (doc == null) throw Exception("Uri is null.")

            val xPath = XPathFactory.newInstance().newXPath()

            // A NODE evaluation with no match returns null, and the cast to a non-null Node then
            // throws. A file whose root has any other name therefore fails here.
            val rootNode = xPath.evaluate("/$TAG_ROOT", doc, XPathConstants.NODE) as Node
            // An absent vCode attribute makes getNamedItem return null and throws on nodeValue. A
            // present but non-numeric value falls back to 0, so "12" gives 12 while "abc" gives 0.
            val importedVersionCode = rootNode.attributes
                .getNamedItem(ATTR_VER_CODE)
                .nodeValue
                .toIntOrNull()
                ?: 0
            val importedVersionName = rootNode.attributes.getNamedItem(ATTR_VER_NAME).nodeValue
            // A code of 0, whether written literally or produced by the fallback above, counts as
            // invalid, as does an empty vName. The check runs before any write.
            if (importedVersionCode == 0 || importedVersionName.isEmpty())
                throw Exception("File format Error")

            // Each setting is optional: when its element is missing, the evaluate result is null,
            // let is skipped, and the current value stays. An element that is present but lacks a
            // value attribute throws.
            if (importSettings) {
                xPath.evaluate("/$TAG_ROOT/$TAG_SETTINGS/$TAG_THEME", doc, XPathConstants.NODE)
                    ?.let {
                        val node = it as Node
                        settingsRepository.setThemeSettings(
                            node.attributes.getNamedItem(ATTR_VALUE).nodeValue)
                    }

                // The integer settings share one rule: the value attribute is parsed with
                // toIntOrNull, so value="12" stores 12 while value="" or value="x" stores 0 rather
                // than failing.
                xPath.evaluate(
                    "/$TAG_ROOT/$TAG_SETTINGS/$TAG_POPUP_ICON_COLOR",
                    doc,
                    XPathConstants.NODE
                )
                    ?.let {
                        val node = it as Node
                        settingsRepository.setPopupIconColor(
                            node.attributes.getNamedItem(ATTR_VALUE).nodeValue.toIntOrNull() ?: 0)
                    }
                xPath.evaluate(
                    "/$TAG_ROOT/$TAG_SETTINGS/$TAG_POPUP_TEXT_COLOR",
                    doc,
                    XPathConstants.NODE
                )
                    ?.let {
                        val node = it as Node
                        settingsRepository.setPopupTextColor(
                            node.attributes.getNamedItem(ATTR_VALUE).nodeValue.toIntOrNull() ?: 0)
                    }
                xPath.evaluate(
                    "/$TAG_ROOT/$TAG_SETTINGS/$TAG_POPUP_BACK_COLOR",
                    doc,
                    XPathConstants.NODE
                )
                    ?.let {
                        val node = it as Node
                        settingsRepository.setPopupBackColor(
                            node.attributes.getNamedItem(ATTR_VALUE).nodeValue.toIntOrNull() ?: 0)
                    }
                xPath.evaluate(
                    "/$TAG_ROOT/$TAG_SETTINGS/$TAG_POPUP_BORDER_COLOR",
                    doc,
                    XPathConstants.NODE
                )
                    ?.let {
                        val node = it as Node
                        settingsRepository.setPopupBorderColor(
                            node.attributes.getNamedItem(ATTR_VALUE).nodeValue.toIntOrNull() ?: 0)
                    }
                xPath.evaluate(
                    "/$TAG_ROOT/$TAG_SETTINGS/$TAG_POPUP_BORDER_WIDTH",
                    doc,
                    XPathConstants.NODE
                )
                    ?.let {
                        val node = it as Node
                        settingsRepository.setPopupBorderWidth(
                            node.attributes.getNamedItem(ATTR_VALUE).nodeValue.toIntOrNull() ?: 0)
                    }
                xPath.evaluate(
                    "/$TAG_ROOT/$TAG_SETTINGS/$TAG_POPUP_CORNER_RADIUS",
                    doc,
                    XPathConstants.NODE
                )
                    ?.let {
                        val node = it as Node
                        settingsRepository.setPopupCornerRadius(
                            node.attributes.getNamedItem(ATTR_VALUE).nodeValue.toIntOrNull() ?: 0)
                    }
                xPath.evaluate(
                    "/$TAG_ROOT/$TAG_SETTINGS/$TAG_POPUP_MARGIN",
                    doc,
                    XPathConstants.NODE
                )
                    ?.let {
                        val node = it as Node
                        settingsRepository.setPopupMargin(
                            node.attributes.getNamedItem(ATTR_VALUE).nodeValue.toIntOrNull() ?: 0)
                    }
                xPath.evaluate(
                    "/$TAG_ROOT/$TAG_SETTINGS/$TAG_POPUP_DISPLAY_TIME",
                    doc,
                    XPathConstants.NODE
                )
                    ?.let {
                        val node = it as Node
                        settingsRepository.setPopupDisplayTime(
                            node.attributes.getNamedItem(ATTR_VALUE).nodeValue.toIntOrNull() ?: 0)
                    }
                // String settings such as position and the two animations are passed on exactly as
                // read, including an empty string.
                xPath.evaluate(
                    "/$TAG_ROOT/$TAG_SETTINGS/$TAG_POPUP_POSITION",
                    doc,
                    XPathConstants.NODE
                )
                    ?.let {
                        val node = it as Node
                        settingsRepository.setPopupPosition(
                            node.attributes.getNamedItem(ATTR_VALUE).nodeValue)
                    }
                xPath.evaluate(
                    "/$TAG_ROOT/$TAG_SETTINGS/$TAG_POPUP_IN_ANIMATION",
                    doc,
                    XPathConstants.NODE
                )
                    ?.let {
                        val node = it as Node
                        settingsRepository.setPopupInAnimation(
                            node.attributes.getNamedItem(ATTR_VALUE).nodeValue)
                    }
                xPath.evaluate(
                    "/$TAG_ROOT/$TAG_SETTINGS/$TAG_POPUP_OUT_ANIMATION",
                    doc,
                    XPathConstants.NODE
                )
                    ?.let {
                        val node = it as Node
                        settingsRepository.setPopupOutAnimation(
                            node.attributes.getNamedItem(ATTR_VALUE).nodeValue)
                    }
            }

            // This leaves only the transaction lambda, so settings applied above stay applied and
            // the history table is left untouched.
            if (!importHistoryList) return@withTransaction

            // History is replaced, not merged. Because the NODESET query below yields an empty
            // list when the file has no history section, importing such a file with the flag on
            // clears all history.
            translationRepository.deleteAllTranslationHistory()

            val historyList: MutableList<TranslationHistoryItem> = mutableListOf()
            val expression = "/$TAG_ROOT/$TAG_TRANSLATION_HISTORY_LIST/$TAG_ITEM"
            val nodeList =
                xPath.evaluate(expression, doc, XPathConstants.NODESET) as NodeList
            // Every item must carry all five attributes. A missing one throws inside the
            // transaction, so the earlier delete is rolled back with it.
            for (i in 0 until nodeList.length) {
                val attributes = nodeList.item(i).attributes

                val fromLanguageCode = attributes.getNamedItem(ATTR_FROM_LANGUAGE_CODE).nodeValue
                val toLanguageCode = attributes.getNamedItem(ATTR_TO_LANGUAGE_CODE).nodeValue
                val fromText = attributes.getNamedItem(ATTR_FROM_TEXT).nodeValue
                val toText = attributes.getNamedItem(ATTR_TO_TEXT).nodeValue
                // A missing-number fallback: a non-numeric translateTime becomes 0L instead of
                // rejecting the item.
                val translateTime = attributes.getNamedItem(ATTR_TRANSLATE_TIME).nodeValue
                    .toLongOrNull()
                    ?: 0L
                historyList.add(
                    TranslationHistoryItem(
                        fromLanguageCode = fromLanguageCode,
                        toLanguageCode = toLanguageCode,
                        fromText = fromText,
                        toText = toText,
                        translateTime = translateTime
                    )
                )
            }
            // Items are collected first and inserted in one call, so nothing is inserted if any
            // item fails to parse partway through the list.
            translationRepository.insertAllTranslationHistory(historyList)
        }
    }

    /**
     * Runs without a database transaction and writes whatever the repositories return at call
     * time. Unlike import, a null descriptor is not an error: the call returns without writing
     * anything.
     */
    suspend fun export(
        fileUri: Uri,
        exportSettings: Boolean = true,
        exportHistoryList: Boolean = true
    ) = withContext(Dispatchers.IO) {
        val dbFactory = DocumentBuilderFactory.newInstance()
        val dBuilder = dbFactory.newDocumentBuilder()
        val doc: Document = dBuilder.newDocument()
        // Used only for versionName. The code written to vCode comes from the settings repository
        // instead.
        val packageInfo =
            application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_META_DATA)

        val rootElement = doc.createElement(TAG_ROOT)
        // import parses this attribute with toIntOrNull and rejects 0, so the stored code must be
        // a nonzero integer for the file to load back.
        rootElement.setAttribute(ATTR_VER_CODE, settingsRepository.getVersionCode().toString())
        rootElement.setAttribute(ATTR_VER_NAME, packageInfo.versionName)
        doc.appendChild(rootElement)

        // Each setting becomes its own child element with a "value" attribute. import looks
        // elements up by path, so their order here does not matter to it.
        if (exportSettings) {
            val settings = doc.createElement(TAG_SETTINGS)
            rootElement.appendChild(settings)

            val themeTag = doc.createElement(TAG_THEME)
            themeTag.setAttribute(ATTR_VALUE, settingsRepository.getThemeSettings())
            settings.appendChild(themeTag)

            val popupIconColorTag = doc.createElement(TAG_POPUP_ICON_COLOR)
            popupIconColorTag.setAttribute(ATTR_VALUE, settingsRepository.getPopupIconColor().toString())
            settings.appendChild(popupIconColorTag)
            val popupTextColorTag = doc.createElement(TAG_POPUP_TEXT_COLOR)
            popupTextColorTag.setAttribute(ATTR_VALUE, settingsRepository.getPopupTextColor().toString())
            settings.appendChild(popupTextColorTag)
            val popupBackColorTag = doc.createElement(TAG_POPUP_BACK_COLOR)
            popupBackColorTag.setAttribute(ATTR_VALUE, settingsRepository.getPopupBackColor().toString())
            settings.appendChild(popupBackColorTag)
            val popupBorderColorTag = doc.createElement(TAG_POPUP_BORDER_COLOR)
            popupBorderColorTag.setAttribute(
                ATTR_VALUE,
                settingsRepository.getPopupBorderColor().toString()
            )
            settings.appendChild(popupBorderColorTag)
            val popupBorderWidthTag = doc.createElement(TAG_POPUP_BORDER_WIDTH)
            popupBorderWidthTag.setAttribute(
                ATTR_VALUE,
                settingsRepository.getPopupBorderWidth().toString()
            )
            settings.appendChild(popupBorderWidthTag)
            val popupCornerRadiusTag = doc.createElement(TAG_POPUP_CORNER_RADIUS)
            popupCornerRadiusTag.setAttribute(
                ATTR_VALUE,
                settingsRepository.getPopupCornerRadius().toString()
            )
            settings.appendChild(popupCornerRadiusTag)
            val popupMarginTag = doc.createElement(TAG_POPUP_MARGIN)
            popupMarginTag.setAttribute(ATTR_VALUE, settingsRepository.getPopupMargin().toString())
            settings.appendChild(popupMarginTag)
            val popupDisplayTimeTag = doc.createElement(TAG_POPUP_DISPLAY_TIME)
            popupDisplayTimeTag.setAttribute(
                ATTR_VALUE,
                settingsRepository.getPopupDisplayTime().toString()
            )
            settings.appendChild(popupDisplayTimeTag)
            val popupPositionTag = doc.createElement(TAG_POPUP_POSITION)
            popupPositionTag.setAttribute(ATTR_VALUE, settingsRepository.getPopupPosition())
            settings.appendChild(popupPositionTag)
            val popupInAnimationTag = doc.createElement(TAG_POPUP_IN_ANIMATION)
            popupInAnimationTag.setAttribute(ATTR_VALUE, settingsRepository.getPopupInAnimation())
            settings.appendChild(popupInAnimationTag)
            val popupOutAnimationTag = doc.createElement(TAG_POPUP_OUT_ANIMATION)
            popupOutAnimationTag.setAttribute(ATTR_VALUE, settingsRepository.getPopupOutAnimation())
            settings.appendChild(popupOutAnimationTag)
        }

        // The history list element is written whenever the flag is set, even when there are no
        // items, which gives an empty section.
        if (exportHistoryList) {
            val translationHistoryList = doc.createElement(TAG_TRANSLATION_HISTORY_LIST)
            rootElement.appendChild(translationHistoryList)

            // The whole history is loaded into memory and placed in the DOM before anything is
            // written to the file.
            val items = translationRepository.getTranslationHistoryItemList()
            for (item in items) {
                val itemElement = doc.createElement(TAG_ITEM)
                itemElement.setAttribute(ATTR_FROM_LANGUAGE_CODE, item.fromLanguageCode)
                itemElement.setAttribute(ATTR_TO_LANGUAGE_CODE, item.toLanguageCode)
                itemElement.setAttribute(ATTR_FROM_TEXT, item.fromText)
                itemElement.setAttribute(ATTR_TO_TEXT, item.toText)
                // The time is written as its decimal string, which import reads back with
                // toLongOrNull.
                itemElement.setAttribute(ATTR_TRANSLATE_TIME, item.translateTime.toString())
                translationHistoryList.appendChild(itemElement)
            }
        }

        // INDENT adds line breaks between elements. The namespaced property sets four spaces per
        // level on transformers that recognise it.
        val transformerFactory = TransformerFactory.newInstance()
        val transformer = transformerFactory.newTransformer()
        transformer.setOutputProperty(OutputKeys.METHOD, "xml")
        transformer.setOutputProperty(OutputKeys.INDENT, "yes")
        transformer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "4")
        // Mode "wt" truncates the target, so a shorter backup leaves none of the old file's bytes
        // behind. Both the stream and the descriptor are closed by use.
        application.contentResolver.openFileDescriptor(fileUri, "wt")
            ?.use { parcelFileDescriptor ->
                FileOutputStream(parcelFileDescriptor.fileDescriptor).use { stream ->
                    transformer.transform(DOMSource(doc), StreamResult(stream))
                }
            }
    }

    /**
     * These names form the file format itself. Changing any of them makes files written under the
     * old names unreadable by import, whose XPath lookups match names exactly.
     */
    companion object {
        private const val TAG_ROOT = "PopupTranslator"
        private const val TAG_SETTINGS = "Settings"
        private const val TAG_THEME = "Theme"
        private const val TAG_POPUP_ICON_COLOR = "PopupIconColor"
        private const val TAG_POPUP_TEXT_COLOR = "PopupTextColor"
        private const val TAG_POPUP_BACK_COLOR = "PopupBackColor"
        private const val TAG_POPUP_BORDER_COLOR = "PopupBorderColor"
        private const val TAG_POPUP_BORDER_WIDTH = "PopupBorderWidth"
        private const val TAG_POPUP_CORNER_RADIUS = "PopupCornerRadius"
        private const val TAG_POPUP_MARGIN = "PopupMargin"
        private const val TAG_POPUP_DISPLAY_TIME = "PopupDisplayTime"
        private const val TAG_POPUP_POSITION = "PopupPosition"
        private const val TAG_POPUP_IN_ANIMATION = "PopupInAnimation"
        private const val TAG_POPUP_OUT_ANIMATION = "PopupOutAnimation"
        private const val TAG_TRANSLATION_HISTORY_LIST = "TranslationHistoryList"
        /**
         * Lower case, unlike the other tags, and it must stay that way because XPath name tests
         * are case-sensitive.
         */
        private const val TAG_ITEM = "item"

        /**
         * Every setting element stores its value under this one attribute name.
         */
        private const val ATTR_VALUE = "value"
        /**
         * Both version attributes sit on the root element and are validated before import changes
         * anything.
         */
        private const val ATTR_VER_CODE = "vCode"
        private const val ATTR_VER_NAME = "vName"
        private const val ATTR_FROM_LANGUAGE_CODE = "fromLanguageCode"
        private const val ATTR_TO_LANGUAGE_CODE = "toLanguageCode"
        private const val ATTR_FROM_TEXT = "fromText"
        private const val ATTR_TO_TEXT = "toText"
        private const val ATTR_TRANSLATE_TIME = "translateTime"
    }
}
