#!/usr/bin/env python3
"""Placeholder icons: one solid shape each, in its own colour, as PNGs in src/main/res/drawable.
Day icons are dark shades, night (_w, _night) light ones, drawer icons shown in both modes mid ones.
Usage: python3 build/art.py (from the project root)."""
import math, struct, zlib

ICONS = """
ic_moon 283593 o  ic_moon_w 9FA8DA o  ic_signup 2E7D32 ^  ic_signup_w A5D6A7 ^
ic_signin 1565C0 >  ic_signin_w 90CAF9 >  ic_wallet 6D4C41 s  ic_wallet_w BCAAA4 s
ic_inbox 00695C s  ic_inbox_w 80CBC4 s  ic_my_comments 6A1B9A d  ic_my_comments_w CE93D8 d
ic_search 00838F o  ic_search_w 80DEEA o  ic_search_pro E65100 d  preview 827717 v  preview_w E6EE9C v
ic_change_langueg 4527A0 <  ic_change_langueg_w B39DDB <  ic_disable_genre_country 424242 ^
ic_disable_genre_country_w EEEEEE ^  ic_support 37474F o  ic_support_w2 B0BEC5 o
ic_share 0277BD v  ic_share_w 81D4FA v  ic_update_day D81B60 *  ic_exit C62828 s  ic_exit_w EF9A9A s
menu_frag 616161 o  menu_frag_w BDBDBD o  ic_telegram 80DEEA >  ic_instagram F8BBD0 s
ic_subtitles2 1565C0 o  ic_subtitles_night 90CAF9 o  ic_genre 6A1B9A d  ic_genre_night CE93D8 d
ic_country 2E7D32 ^  ic_country_night A5D6A7 ^  ic_imdb 827717 *  ic_imdb_night E6EE9C *
ic_movies C62828 s  ic_movies_night EF9A9A s  ic_sort 00695C v  ic_sort_night 80CBC4 v
ic_calendar 283593 s  ic_calendar_night 9FA8DA s  state_show AD1457 o  state_show_w F48FB1 o
name_film 6D4C41 >  name_film_w BCAAA4 >  ic_earth_day 2E7D32 o  ic_earth_night A5D6A7 o
ic_mobile_day 00695C s  ic_mobile_night 80CBC4 s  ic_userpass_day 4527A0 d  ic_userpass_night B39DDB d
ic_username_day 1565C0 o  ic_username_night 90CAF9 o  ic_play_day 2E7D32 >  ic_play_night A5D6A7 >
ic_star 616161 *  ic_star_w BDBDBD *  ic_star_full E65100 *  ic_star_full_w FFD54F *
ic_add 2E7D32 o  ic_add_w A5D6A7 o  ic_search_orange EF6C00 o  clear_orange D84315 s
ic_play 66BB6A >  ic_pause FFCA28 s  ic_rewind 4FC3F7 <  ic_forward F06292 >
ic_size_reduce B0BEC5 o  ic_size_enlarge FFF176 o  full_screen 80DEEA d  full_screen_exit CE93D8 d
logo 1E88E5 o
"""

POLY = {'s': [(0, 0), (1, 0), (1, 1), (0, 1)], '^': [(.5, 0), (1, 1), (0, 1)], 'v': [(0, 0), (1, 0), (.5, 1)],
        '>': [(0, 0), (1, .5), (0, 1)], '<': [(1, 0), (0, .5), (1, 1)], 'd': [(.5, 0), (1, .5), (.5, 1), (0, .5)],
        '*': [(.5 + (.5 if i % 2 == 0 else .2) * math.sin(i * math.pi / 5),
                .55 - (.5 if i % 2 == 0 else .2) * math.cos(i * math.pi / 5)) for i in range(10)]}


def inside(shape, x, y):
    if shape == 'o':
        return (x - .5) ** 2 + (y - .5) ** 2 <= .25
    p, hit = POLY[shape], False
    for (x1, y1), (x2, y2) in zip(p, p[1:] + p[:1]):
        if (y1 > y) != (y2 > y) and x < x1 + (y - y1) * (x2 - x1) / (y2 - y1):
            hit = not hit
    return hit


def png(path, size, colour, shape):
    rgba, m = bytes.fromhex(colour + 'FF'), size // 12
    rows = b''.join(b'\0' + b''.join(rgba if inside(shape, (x - m + .5) / (size - 2 * m), (y - m + .5) / (size - 2 * m))
                                     else b'\0\0\0\0' for x in range(size)) for y in range(size))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))


words = ICONS.split()
for name, colour, shape in zip(words[::3], words[1::3], words[2::3]):
    png('src/main/res/drawable/%s.png' % name, 96 if name == 'logo' else 48, colour, shape)
