package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * What SwitchingTransform's default kind parses its String input into (its `SourceType.parse(source)`; that file
 * imports this class under that name, the tree's SourceType being the LOCAL/WEBDAV/ONLINE enum): a body holding
 * items, each with a value. READING: no file says what the text is; the names the kind reads (body, items, value)
 * are read as the keys of a JSON object, `{"body": {"items": [{"value": ...}, ...]}}`, each value a primitive's
 * content.
 */
class ItemsDocument(@JvmField val body: Body) {

    class Body(@JvmField val items: List<Item>)

    class Item(@JvmField val value: String)

    companion object {
        fun parse(text: String): ItemsDocument {
            val body = Json.parseToJsonElement(text).jsonObject.getValue("body").jsonObject
            val items = body.getValue("items").jsonArray.map { Item(it.jsonObject.getValue("value").jsonPrimitive.content) }
            return ItemsDocument(Body(items))
        }
    }
}
