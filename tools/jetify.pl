#!/usr/bin/perl
# Rewrites the android.support names in the given class files to their AndroidX names (what AGP's
# jetifier does): only the constant pool's UTF8 entries change. Used for SmartRefreshLayout's AAR.
use strict;
my @map = (['android/support/annotation/', 'androidx/annotation/'],
  ['android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'],
  ['android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'],
  ['android/support/v4/content/', 'androidx/core/content/'], ['android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'],
  ['android/support/v4/view/', 'androidx/core/view/'], ['android/support/v4/widget/', 'androidx/core/widget/'],
  ['android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView']);
my %size = (3 => 4, 4 => 4, 5 => 8, 6 => 8, 7 => 2, 8 => 2, 9 => 4, 10 => 4, 11 => 4, 12 => 4, 15 => 3, 16 => 2,
  17 => 4, 18 => 4, 19 => 2, 20 => 2);
for my $f (@ARGV) {
  open my $in, '<:raw', $f or die "$f: $!"; local $/; my $b = <$in>; close $in;
  next unless index($b, 'android/support/') >= 0;
  my $n = unpack 'n', substr($b, 8, 2); my ($p, $o) = (10, substr($b, 0, 10));
  for (my $i = 1; $i < $n; $i++) {
    my $t = ord substr($b, $p, 1);
    if ($t == 1) {
      my $l = unpack 'n', substr($b, $p + 1, 2); my $s = substr($b, $p + 3, $l);
      for my $m (@map) { $s =~ s/\Q$m->[0]\E/$m->[1]/g }
      $o .= chr(1) . pack('n', length $s) . $s; $p += 3 + $l;
    } else {
      my $k = $size{$t} // die "$f: constant tag $t"; $o .= substr($b, $p, 1 + $k); $p += 1 + $k;
      $i++ if $t == 5 || $t == 6;
    }
  }
  open my $out, '>:raw', $f or die "$f: $!"; print $out $o, substr($b, $p); close $out;
}
