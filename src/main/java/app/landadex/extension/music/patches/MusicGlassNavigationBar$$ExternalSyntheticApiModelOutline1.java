package app.landadex.extension.music.patches;
