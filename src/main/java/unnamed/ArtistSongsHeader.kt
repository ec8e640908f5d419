package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * The songs heading of StreamsScreens.ArtistScreen's list (ArtistPanelLambda): the loaded song count and 搜索, which
 * turns [searchState] on; while on, ArtistPanelLambda shows the first commit's search bar (ModeRenderer default: the
 * field edits the text the list is filtered by, its 关闭搜索 clears it and turns the search off).
 */
@Composable
fun ArtistSongsHeader(songCount: Int, searchState: MutableState<Any?>) {
    val colors = LocalColors.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("歌曲 $songCount", Modifier.weight(1f), fontSize = 15.sp)
        if (searchState.value != true) {
            Text("搜索", Modifier.clickable { searchState.value = true }.padding(horizontal = 8.dp, vertical = 4.dp),
                fontSize = 14.sp, color = colors.primary)
        }
    }
}
